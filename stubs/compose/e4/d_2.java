package e4;

/**
 * Stand-in for a class under which R8 merged several small library classes, kind picking one. Kind
 * 13 is Compose's Android typeface wrapper (AndroidTypeface), value the android.graphics.Typeface it
 * wraps; the font picker hands it to T0.p_2 (LoadedFontFamily).
 */
public final class d_2 {
    public final int kind;
    public final Object value;

    public d_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
