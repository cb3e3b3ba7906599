package app.controls2;

/**
 * How the on-screen stick sends directions: as an analog stick or as an eight-way d-pad.
 * jsonValue is the name stored in the profiles file.
 */
public enum DirectionMode {
    JOYSTICK("joystick"),
    DPAD("dpad");

    public final String jsonValue;

    DirectionMode(String jsonValue) {
        this.jsonValue = jsonValue;
    }
}
