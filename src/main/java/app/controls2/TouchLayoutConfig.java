package app.controls2;

/**
 * How the controller overlay lays its controls out: in which orientation the buttons stand.
 */
public final class TouchLayoutConfig {
    public final ButtonOrientation buttonOrientation;

    public TouchLayoutConfig(ButtonOrientation buttonOrientation) {
        this.buttonOrientation = buttonOrientation;
    }
}
