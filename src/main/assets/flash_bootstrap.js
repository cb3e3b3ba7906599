// The page's web Flash runtime: where its files are (the browser serves them under the asset base
// it puts in place of the address below), the runtime itself (put in place of the marker), and
// what the browser calls: __quaralioSetFlashPaused(paused) and __quaralioDisposeFlash(). While a
// movie plays the runtime reports "active" once and "alive" every 500 ms (__quaralioFlashReport)
// to __quaralioFlashHost.
(function () {
  if (window.__quaralioFlashBootstrapV1) return;
  window.__quaralioFlashBootstrapV1 = true;
  window.RallavioConfig = { publicPath: "https://quaralio-runtime.invalid/flash/" };
  /*__QUARALIO_RALLAVIO_RUNTIME__*/
  var timer = null;

  function post(state) {
    var host = window.__quaralioFlashHost;
    if (host) host.postMessage(state);
  }

  window.__quaralioFlashReport = function (playing) {
    if (playing && timer === null) {
      post("active");
      timer = setInterval(function () { post("alive"); }, 500);
    } else if (!playing && timer !== null) {
      clearInterval(timer);
      timer = null;
    }
  };

  window.__quaralioSetFlashPaused = function (paused) {
    window.__quaralioFlashNativePausedV1 = paused;
    if (window.Rallavio) window.Rallavio.setPaused(paused);
  };

  window.__quaralioDisposeFlash = function () {
    window.__quaralioFlashReport(false);
    if (window.Rallavio) window.Rallavio.dispose();
  };
})();
