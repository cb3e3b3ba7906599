// The Flash runtime's sockets through the browser (__quaralioFlashSocketHost): the host's handling
// is not built yet; failures are reported on the console when diagnostics are on.
(function () {
  window.__quaralioFlashSocketDiagnostics = /*__QUARALIO_SOCKET_FAILURE_DIAGNOSTICS__*/false;
})();
