package info.syvara.einkbro;

/** The build's settings (Gradle writes this class in the app's own build): the native Flash player ships with it. */
public final class BuildConfig {
    public static final boolean ENABLE_NATIVE_FLASH = true;

    private BuildConfig() {
    }
}
