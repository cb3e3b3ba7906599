// The direct player's own page (built by FlashPageHelper.buildHtmlPage): its config element
// (#quaralio-direct-flash-config) is read into window.__quaralioDirectFlashConfig.
(function () {
  function read() {
    var element = document.getElementById("quaralio-direct-flash-config");
    if (element) window.__quaralioDirectFlashConfig = JSON.parse(element.textContent);
  }
  if (document.readyState === "loading") {
    document.addEventListener("DOMContentLoaded", read);
  } else {
    read();
  }
})();
