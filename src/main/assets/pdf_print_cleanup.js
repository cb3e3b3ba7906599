(function () {
  // Removes the print style that pdf_print_style.js added.
  var style = document.getElementById("quaralio_pdf_print_style");
  if (style && style.parentNode) style.parentNode.removeChild(style);
})();
