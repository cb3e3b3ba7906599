package app.web;

/** Takes the text that a page script answered (JsValueCallback kinds 0 to 2 hand it on). */
public interface StringCallback {
    void deliver(String text);
}
