package fonts;

/** The descriptive name of Compose's FontFamily (T0.e_2): a font family, recorded by its name. */
public class FontFamilyValue extends T0.e_2 {
    public FontFamilyValue(String name) {
        super(name);
    }
}
