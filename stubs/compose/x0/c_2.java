package x0;

/** Stand-in for Compose's StringResources_androidKt under its R8 name: C is stringResource(id). */
public final class c_2 {
    private c_2() {
    }

    /** stringResource(id): the string from the LocalContext's resources. */
    public static String C(int id, androidx.compose.runtime.Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return context.getResources().getString(id);
    }
}
