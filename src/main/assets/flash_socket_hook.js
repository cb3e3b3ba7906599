// The Flash runtime's sockets through the browser (__quaralioFlashSocketHost):
// __quaralioFlashSocket(host, port, listener) opens a channel once the host's socket policy allows
// the page; write(text) sends in sequence, each received piece is acknowledged and handed to
// listener.ondata, and onopen, onerror(code) and onclose(code) follow the channel.
(function () {
  window.__quaralioFlashSocketDiagnostics = /*__QUARALIO_SOCKET_FAILURE_DIAGNOSTICS__*/false;
  var host = window.__quaralioFlashSocketHost;
  if (!host) return;
  var sockets = {};
  var next = 1;
  host.onmessage = function (event) {
    var message = JSON.parse(event.data);
    var socket = sockets[message.requestId];
    if (!socket) return;
    var listener = socket.listener;
    if (message.channel) socket.channel = message.channel;
    if (message.event === "open") {
      if (listener.onopen) listener.onopen();
    } else if (message.event === "data") {
      host.postMessage(JSON.stringify({ action: "ack", requestId: message.requestId, channel: message.channel, sequence: message.sequence }));
      if (listener.ondata) listener.ondata(atob(message.data));
    } else if (message.event === "error") {
      if (window.__quaralioFlashSocketDiagnostics) console.warn("Flash socket failed: " + message.code);
      if (listener.onerror) listener.onerror(message.code);
    } else if (message.event === "close") {
      delete sockets[message.requestId];
      if (listener.onclose) listener.onclose(message.code);
    }
  };
  window.__quaralioFlashSocket = function (hostName, port, listener) {
    var id = "s" + next++;
    var socket = {
      listener: listener || {},
      channel: null,
      sequence: 1,
      write: function (text) {
        host.postMessage(JSON.stringify({ action: "write", requestId: id, channel: socket.channel, sequence: socket.sequence++, data: btoa(text) }));
      },
      close: function () {
        host.postMessage(JSON.stringify({ action: "close", requestId: id, channel: socket.channel }));
      }
    };
    sockets[id] = socket;
    host.postMessage(JSON.stringify({ action: "open", requestId: id, host: hostName, port: port }));
    return socket;
  };
})();
