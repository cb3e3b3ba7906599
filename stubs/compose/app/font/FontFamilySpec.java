package app.font;

/** A descriptive name of Compose's FontFamily (T0.e_2): a font family, recorded by its name. */
public class FontFamilySpec extends T0.e_2 {
    public FontFamilySpec(String name) {
        super(name);
    }
}
