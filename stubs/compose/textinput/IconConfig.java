package textinput;

/**
 * The descriptive name of Compose's KeyboardOptions as the compiler builds it (imeAction, one more
 * option, the default mask): the keyboard's action key, kept for the field (the stand-in shows no
 * keyboard).
 */
public final class IconConfig {
    public final int imeAction;

    public IconConfig(int imeAction, int option, int defaults) {
        this.imeAction = imeAction;
    }
}
