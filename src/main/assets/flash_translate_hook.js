// The page's Flash texts translated by the browser (__quaralioFlashTranslate):
// __quaralioFlashTranslate(texts, to, done) sends {"id", "texts", "to"}; done(texts or null) gets
// the answer {"id", "texts"} (or {"id", "error"}).
(function () {
  var host = window.__quaralioFlashTranslate;
  if (!host || host.translate) return;
  var waiting = {};
  var next = 1;
  host.onmessage = function (event) {
    var answer = JSON.parse(event.data);
    var done = waiting[answer.id];
    delete waiting[answer.id];
    if (done) done(answer.texts || null);
  };
  host.translate = function (texts, to, done) {
    var id = next++;
    waiting[id] = done;
    host.postMessage(JSON.stringify({ id: id, texts: texts, to: to }));
  };
})();
