package N;

/** Stand-in for Compose material3's TextFieldDefaults under its R8 name; a is the instance. */
public final class s2_2 {
    public static final s2_2 a = new s2_2();

    /** colors(text, container, cursor, focusedIndicator, unfocusedIndicator) */
    public static t0_2 e(long text, long container, long cursor, long focusedIndicator, long unfocusedIndicator,
            androidx.compose.runtime.Composer composer, int mask) {
        return new t0_2(text, container, cursor, focusedIndicator, unfocusedIndicator);
    }

    /** colors(text, …) */
    public static t0_2 d(long text, long container, long cursor, long indicator, androidx.compose.runtime.Composer composer, int mask) {
        return new t0_2(text, container, cursor, indicator);
    }
}
