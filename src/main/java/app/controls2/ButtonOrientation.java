package app.controls2;

/**
 * Which of the two button layouts a profile uses. jsonValue is the name stored in the profiles
 * file.
 */
public enum ButtonOrientation {
    PORTRAIT("portrait"),
    LANDSCAPE("landscape");

    public final String jsonValue;

    ButtonOrientation(String jsonValue) {
        this.jsonValue = jsonValue;
    }
}
