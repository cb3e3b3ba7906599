// The page's Flash speed: __quaralioSetFlashSpeed(percent) keeps it (window.__quaralioFlashSpeedV1,
// 1 = normal) for the runtime.
(function () {
  if (window.__quaralioSetFlashSpeed) return;
  window.__quaralioFlashSpeedV1 = 1;
  window.__quaralioSetFlashSpeed = function (percent) {
    window.__quaralioFlashSpeedV1 = percent / 100;
  };
})();
