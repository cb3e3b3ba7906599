package painters;

/** A descriptive name of Compose's painterResource, as app/reader/ui2's SearchEngineScreens calls it. */
public final class Painters {
    private Painters() {
    }

    /** painterResource(id) */
    public static s0.c_2 painterFor(int id, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
