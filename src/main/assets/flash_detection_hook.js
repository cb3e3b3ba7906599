// Finds the page's Flash movies: <object> and <embed> elements whose type is Flash's or whose
// movie path ends in .swf (an <embed> inside a found <object> is the same movie).
// window.__quaralioFlashObjects() lists them as {element, movie, flashVars}, movie absolute.
(function () {
  if (window.__quaralioFlashObjects) return;
  var TYPES = ["application/x-shockwave-flash", "application/vnd.adobe.flash.movie"];

  function param(object, name) {
    var params = object.getElementsByTagName("param");
    for (var i = 0; i < params.length; i++) {
      if ((params[i].getAttribute("name") || "").toLowerCase() === name) {
        return params[i].getAttribute("value");
      }
    }
    return null;
  }

  function absolute(url) {
    var link = document.createElement("a");
    link.href = url;
    return link.href;
  }

  function movieOf(element) {
    var isObject = element.tagName.toLowerCase() === "object";
    var url = isObject ? element.getAttribute("data") || param(element, "movie") || param(element, "src")
      : element.getAttribute("src");
    if (!url) return null;
    var movie = absolute(url);
    var type = (element.getAttribute("type") || "").split(";")[0].replace(/^\s+|\s+$/g, "").toLowerCase();
    var path = movie.split("#")[0].split("?")[0];
    if (TYPES.indexOf(type) < 0 && !/\.swf$/i.test(path)) return null;
    var flashVars = isObject ? param(element, "flashvars") : element.getAttribute("flashvars");
    return { element: element, movie: movie, flashVars: flashVars };
  }

  window.__quaralioFlashObjects = function () {
    var found = [];
    var elements = document.querySelectorAll("object, embed");
    for (var i = 0; i < elements.length; i++) {
      var element = elements[i];
      var inFound = false;
      for (var j = 0; j < found.length; j++) {
        if (found[j].element.contains(element)) inFound = true;
      }
      if (inFound) continue;
      var object = movieOf(element);
      if (object) found.push(object);
    }
    return found;
  };
})();
