package V0;

/** Stand-in for Compose's platform LocaleList holder under its R8 name: a the cache of the platform's current locales (app.storage.s_2). */
public final class c_2 {
    public static final app.storage.s_2 a = new app.storage.s_2();

    private c_2() {
    }
}
