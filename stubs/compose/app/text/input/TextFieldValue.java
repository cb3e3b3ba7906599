package app.text.input;

/**
 * A descriptive name of Compose's TextFieldValue (U0.z, which is one): annotatedString its text,
 * selection its packed TextRange.
 */
public abstract class TextFieldValue {
    public final O0.f_2 annotatedString;
    public final long selection;

    protected TextFieldValue(O0.f_2 annotatedString, long selection) {
        this.annotatedString = annotatedString;
        this.selection = selection;
    }

    /** copy(value, text, selection) with the compiler's default mask (U0.z.a). */
    public static U0.z copy(TextFieldValue value, O0.f_2 text, long selection, int mask) {
        return U0.z.a((U0.z) value, text, selection, mask);
    }
}
