package app.controls2;

/**
 * Orientation of the controller overlay, taken from its width and height.
 */
public enum HomeContent {
    PORTRAIT,
    LANDSCAPE
}
