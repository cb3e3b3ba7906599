package app.call;

/**
 * Compose material's RippleAlpha under the name app/call CallState gives it: the state layer's
 * opacity for a dragged (pauseLevel), focused (beginLevel), hovered (attachLevel) and pressed
 * component.
 */
public class ArrayIterator {
    public final float pauseLevel;
    public final float beginLevel;
    public final float attachLevel;
    public final float pressedLevel;

    public ArrayIterator(float pauseLevel, float beginLevel, float attachLevel, float pressedLevel) {
        this.pauseLevel = pauseLevel;
        this.beginLevel = beginLevel;
        this.attachLevel = attachLevel;
        this.pressedLevel = pressedLevel;
    }
}
