// The Flash runtime's requests through the browser (__quaralioFlashFetchHost):
// __quaralioFlashFetch(url, method) asks the host for a grant and resolves with the grant's address,
// which the browser fetches once for the page; a refusal rejects with the host's code.
(function () {
  var host = window.__quaralioFlashFetchHost;
  window.__quaralioFlashFetchHostReady = !!host;
  if (!host) return;
  var waiting = {};
  var next = 1;
  host.onmessage = function (event) {
    var reply = JSON.parse(event.data);
    var entry = waiting[reply.id];
    if (!entry) return;
    delete waiting[reply.id];
    if (reply.type === "grant") entry.resolve(reply.url);
    else entry.reject(new Error(reply.code));
  };
  window.__quaralioFlashFetch = function (url, method) {
    return new Promise(function (resolve, reject) {
      var id = "f" + next++;
      waiting[id] = { resolve: resolve, reject: reject };
      host.postMessage(JSON.stringify({ id: id, url: String(url), method: method || "GET" }));
    });
  };
})();
