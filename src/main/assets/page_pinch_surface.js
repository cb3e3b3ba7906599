// The page side of a native pinch: the browser hands it the pinch of two fingers and the page
// scales its root element around the fingers. Each call names the document token; every answer
// is an object { accepted, scale } that the browser reads back.
if (!window.__quaralioLivePagePinchV1) {
  (function () {
    var scale = 1;
    var root = function () { return document.documentElement; };
    var apply = function (originX, originY) {
      var el = root();
      el.style.transformOrigin = originX + "px " + originY + "px";
      el.style.transform = scale === 1 ? "" : "scale(" + scale + ")";
    };
    window.__quaralioLivePagePinchV1 = {
      begin: function (token) {
        return { accepted: !!document.documentElement, scale: scale };
      },
      gesture: function (g) {
        if (!g || !(g.ratio > 0)) return { accepted: false, scale: scale };
        scale = Math.min(5, Math.max(1, scale * g.ratio));
        apply(g.toX + window.scrollX, g.toY + window.scrollY);
        window.scrollBy(g.fromX - g.toX, g.fromY - g.toY);
        return { accepted: true, scale: scale };
      },
      release: function (token) {
        return { accepted: true, scale: scale };
      },
      reset: function (token) {
        scale = 1;
        apply(0, 0);
        return { accepted: true, scale: scale };
      },
      dispose: function (token) {
        scale = 1;
        apply(0, 0);
        delete window.__quaralioLivePagePinchV1;
      }
    };
  })();
}
