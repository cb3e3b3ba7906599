/*
 * Script listener that also receives pinch begin, a token and end notifications.
 */
package app.flash;

public interface PinchListener extends ScriptListener {
    void onBegin();

    void onToken(String token);

    void onEnd();
}
