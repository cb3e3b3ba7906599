package app.ui;

/**
 * Told of a key that the page hands to the player over the bridge: whether it went down, its key
 * and its code.
 */
public interface StateListener {
    void onStateChanged(boolean down, String key, String code);
}
