/*
 * Mutable holder for a zoom progress value and a visibility flag.
 */
package app.browser;

public final class ZoomState {

    public float progress;

    public boolean visible;
}
