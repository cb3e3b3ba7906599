package t0;

/** Stand-in for Compose's VectorPainterKt under its R8 name: c(imageVector, composer) is rememberVectorPainter, one painter per call site and vector. */
public final class a_2 {
    private a_2() {
    }

    public static H_2 c(e_2 vector, androidx.compose.runtime.Composer composer) {
        boolean changed = composer.changed(vector);
        Object remembered = composer.rememberedValue();
        if (changed || !(remembered instanceof H_2)) {
            remembered = new H_2(vector);
            composer.updateRememberedValue(remembered);
        }
        return (H_2) remembered;
    }
}
