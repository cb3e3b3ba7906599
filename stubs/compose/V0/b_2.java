package V0;

/** Stand-in for Compose's LocaleList under its R8 name: its locales. */
public final class b_2 {
    public final java.util.List<a_2> locales;

    public b_2(java.util.List<a_2> locales) {
        this.locales = locales;
    }
}
