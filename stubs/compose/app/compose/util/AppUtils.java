package app.compose.util;

/**
 * A descriptive name of a class R8 merged Compose's resource functions into: loadVectorResource is
 * ImageVector.vectorResource(id), handed on to the stand-in's Y6.h_2.e0.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** ImageVector.vectorResource(id) */
    public static t0.e_2 loadVectorResource(int id, androidx.compose.runtime.Composer composer, int changed) {
        return Y6.h_2.e0(id, composer, changed);
    }
}
