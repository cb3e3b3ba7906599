// The Flash runtime's requests through the browser (__quaralioFlashFetchHost): the host's handling
// is not built yet, so the runtime fetches from the page as usual.
(function () {
  window.__quaralioFlashFetchHostReady = false;
})();
