package app.ui;

/**
 * The screen orientations the orientation dialog offers; OrientationPicker maps the activity's
 * requested orientation onto them and ActionHandler kind 18 maps a choice back.
 */
public enum ScreenOrientation {
    Auto,
    Portrait,
    Landscape
}
