package androidx.compose.ui.res;

/** Compose's PainterResources_androidKt under its real name (as the files call it from Java): painterResource(id). */
public final class PainterResources_androidKt {
    private PainterResources_androidKt() {
    }

    public static s0.c_2 painterResource(int id, androidx.compose.runtime.Composer composer, int changed) {
        android.content.Context context = (android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        return new androidx.compose.ui.graphics.painter.ResourcePainter(id, context.getResources().getResourceEntryName(id));
    }
}
