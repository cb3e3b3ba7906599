/*
 * Receives a message string together with the name of its bridge.
 */
package app.flash;

public interface ScriptListener {
    void onScriptMessage(String bridge, String message);
}
