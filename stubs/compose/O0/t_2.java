package O0;

/** Stand-in for Compose's ParagraphStyle defaults under its R8 name: a the line height (TextUnit.Unspecified). */
public final class t_2 {
    public static final long a = 0L;

    private t_2() {
    }
}
