// Opening a movie in the direct player (__quaralioFlashDirectHost): the host's handling is not
// built yet.
(function () {
  window.__quaralioFlashDirectOpenReady = false;
})();
