package app.compose.util;

/**
 * A descriptive name of a class R8 merged Compose's resource functions into: loadVectorResource is
 * painterResource(id), handed on to the stand-in's PainterResources_androidKt.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** painterResource(id) */
    public static s0.c_2 loadVectorResource(int id, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
