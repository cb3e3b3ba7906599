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

    /** A cached icon that a caller builds once (R8 put the field here). */
    public static t0.e_2 a;

    /** throwIllegalArgumentException(message) */
    public static void E(String message) {
        throw new IllegalArgumentException(message);
    }

    /** stringResource(id, formatArgs) */
    public static String D(int id, Object[] formatArgs, androidx.compose.runtime.Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return context.getResources().getString(id, formatArgs);
    }

    /** The app's legal document dialog, which R8 merged here. */
    public static void c(String title, String html, p5.a_2 onClose, p5.c_2 onWebViewMade, kotlin.jvm.functions.Function1 onRendererLost, kotlin.jvm.functions.Function1 onRelease, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.LegalDocumentDialogKt.LegalDocumentDialog(title, html, onClose, onWebViewMade, onRendererLost, onRelease, composer, changed);
    }

    /** KeyEvent.type: 2 KeyDown, 1 KeyUp, 0 Unknown */
    public static int v(android.view.KeyEvent event) {
        switch (event.getAction()) {
            case android.view.KeyEvent.ACTION_DOWN: return 2;
            case android.view.KeyEvent.ACTION_UP: return 1;
            default: return 0;
        }
    }
}
