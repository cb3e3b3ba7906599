(function () {
  // Dark page colours for a WebView that cannot darken pages itself. The style element's id is
  // the one the browser's clearing script removes.
  var id = "quaralio_inject_css_night";
  if (document.getElementById(id)) return;
  var style = document.createElement("style");
  style.id = id;
  style.textContent =
    "html, body { background-color: #000 !important; color: #ddd !important; }" +
    "*:not(img):not(video):not(canvas) { background-color: transparent !important; color: #ddd !important; border-color: #444 !important; }" +
    "a, a * { color: #8ab4f8 !important; }" +
    "img, video { opacity: 0.85; }";
  (document.head || document.documentElement).appendChild(style);
})();
