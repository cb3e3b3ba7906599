// Opening a Flash provider's player page (__quaralioFlashProviderHost): the host's handling is not
// built yet. The browser calls __quaralioFlashProviderV1.announce() when the page is shown again.
(function () {
  if (window.__quaralioFlashProviderV1) return;
  window.__quaralioFlashProviderV1 = { announce: function () {} };
})();
