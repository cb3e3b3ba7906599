// Offers the native player for each Flash movie of the page (window.__quaralioFlashObjects) once
// the document is parsed. The page asks the browser through __quaralioFlashNative with
// {schema, movie, document, effectiveBase, flashVars, objectId, trigger}: "auto" on its own,
// which the browser may answer "deferred" (the user decides), "policy" when the browser plays
// every page's Flash natively (window.__quaralioFlashNativePolicyV1.all), "user" from the offer's
// button. "failed" puts the offer back; other answers are the player's messages (below).
(function () {
  if (window.__quaralioFlashTakeoverV1) return;
  window.__quaralioFlashTakeoverV1 = true;
  var native = window.__quaralioFlashNative;
  if (!native) return;
  var offers = [];

  function withoutFragment(url) {
    return url.split("#")[0];
  }

  function request(object, index, trigger) {
    var message = {
      schema: "quaralio-native-takeover/v1",
      movie: withoutFragment(object.movie),
      document: withoutFragment(location.href),
      effectiveBase: withoutFragment(document.baseURI || location.href),
      flashVars: object.flashVars,
      objectId: "flash-" + index,
      trigger: trigger
    };
    native.postMessage(JSON.stringify(message));
  }

  function offer(object, index) {
    if (offers[index]) return;
    var button = document.createElement("button");
    button.id = "quaralio-flash-offer-" + index;
    button.textContent = "\u7528\u539f\u751f\u64ad\u653e\u5668\u6253\u5f00 Flash / Open Flash in the native player";
    button.style.cssText = "display:block;margin:8px 0;padding:12px 16px;font-size:16px;" +
      "color:#fff;background:#1565c0;border:0;border-radius:6px";
    button.onclick = function () {
      button.disabled = true;
      request(object, index, "user");
    };
    object.element.parentNode.insertBefore(button, object.element);
    offers[index] = button;
  }

  native.onmessage = function (event) {
    var data = event.data;
    if (data === "deferred" || data === "failed") {
      var objects = window.__quaralioFlashObjects();
      for (var i = 0; i < objects.length; i++) {
        offer(objects[i], i);
        offers[i].disabled = false;
      }
    } else {
      answer(data);
    }
  };

  // The movie's ExternalInterface calls ({"type": "ei", id, name, args}) run the page's function of
  // that name; the player gets {"type": "eiResult", id, value} or {.., error}. Other messages go to
  // window.__quaralioFlashNativeMessage.
  function answer(data) {
    var message = null;
    try {
      message = JSON.parse(data);
    } catch (e) {
      return;
    }
    if (!message || message.type !== "ei") {
      if (window.__quaralioFlashNativeMessage) window.__quaralioFlashNativeMessage(message);
      return;
    }
    var result = { type: "eiResult", id: message.id };
    try {
      var value = window[message.name].apply(window, message.args || []);
      result.value = value === undefined ? null : value;
    } catch (e) {
      result.error = String(e);
    }
    native.postMessage(JSON.stringify(result));
  }

  function start() {
    var objects = window.__quaralioFlashObjects ? window.__quaralioFlashObjects() : [];
    var policy = window.__quaralioFlashNativePolicyV1;
    // One movie is played at a time: the page's first.
    if (objects.length > 0) request(objects[0], 0, policy && policy.all ? "policy" : "auto");
  }

  if (document.readyState === "loading") {
    document.addEventListener("DOMContentLoaded", start);
  } else {
    start();
  }
})();
