package app.font;

/** A descriptive name of Compose's FontFamily companion: the generic families the files name. */
public final class FontFamilies {
    /** FontFamily.Default */
    public static final FontFamilySpec DEFAULT = new FontFamilySpec("Default");
    /** FontFamily.Monospace */
    public static final FontFamilySpec MONOSPACE = new FontFamilySpec("Monospace");

    private FontFamilies() {
    }
}
