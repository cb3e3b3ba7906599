package V0;

/** Stand-in for Compose's Locale (over a java.util.Locale) under its R8 name. */
public final class a_2 {
    public final java.util.Locale locale;

    public a_2(java.util.Locale locale) {
        this.locale = locale;
    }
}
