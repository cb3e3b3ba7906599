package fonts;

/** The descriptive name of Compose's FontFamily companion: the generic families the files name. */
public final class FontFamilies {
    /** FontFamily.Monospace */
    public static final FontFamilyValue monospace = new FontFamilyValue("Monospace");

    private FontFamilies() {
    }
}
