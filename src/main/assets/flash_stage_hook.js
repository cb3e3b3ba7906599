// The Flash stage's size: __quaralioFlashStageSize(element) is the box the page gives a movie,
// in CSS pixels, for the runtime.
(function () {
  if (window.__quaralioFlashStageSize) return;
  window.__quaralioFlashStageSize = function (element) {
    var box = element.getBoundingClientRect();
    return { width: Math.round(box.width), height: Math.round(box.height) };
  };
})();
