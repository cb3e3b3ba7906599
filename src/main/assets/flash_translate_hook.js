// The page's Flash texts translated by the browser (__quaralioFlashTranslate, app.flash.ChannelRouter):
// the hook says hello and the browser answers {"type":"translate-config","to"} with the language the
// page's texts go into (null: none); host.translate(texts, done) sends {"type":"translate","to","texts"}
// and done(results, failed) gets the answer {"type":"translate-result","to","results":[[text,
// translation], ...],"failed":[text, ...]}.
(function () {
  var host = window.__quaralioFlashTranslate;
  if (!host || host.translate) return;
  var waiting = [];
  host.to = null;
  host.onmessage = function (event) {
    var answer = JSON.parse(event.data);
    if (answer.type === 'translate-config') {
      host.to = answer.to;
    } else if (answer.type === 'translate-result') {
      var done = waiting.shift();
      if (done) done(answer.results, answer.failed);
    }
  };
  host.translate = function (texts, done) {
    if (!host.to) {
      done([], texts);
      return;
    }
    waiting.push(done);
    host.postMessage(JSON.stringify({ type: 'translate', to: host.to, texts: texts }));
  };
  host.postMessage(JSON.stringify({ type: 'hello' }));
})();
