(function () {
  // Scales the page for printing to PDF; __ZOOM__ is put in by the app. The cleanup script
  // removes the style element by its id.
  var id = "quaralio_pdf_print_style";
  var old = document.getElementById(id);
  if (old && old.parentNode) old.parentNode.removeChild(old);
  var style = document.createElement("style");
  style.id = id;
  style.textContent = "@media print { html { zoom: __ZOOM__; } }";
  (document.head || document.documentElement).appendChild(style);
  return true;
})();
