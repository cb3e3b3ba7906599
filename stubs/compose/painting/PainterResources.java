package painting;

/** Compose's painterResource under the descriptive name app/util2 AppUtils3.2 calls (androidx.compose.ui.res.PainterResources_androidKt). */
public final class PainterResources {
    private PainterResources() {
    }

    public static s0.c_2 painterResource(int id, androidx.compose.runtime.Composer composer, int changed) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, changed);
    }
}
