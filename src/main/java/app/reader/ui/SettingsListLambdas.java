package app.reader.ui;

/** The fixed item of the read-aloud text list: the space between its header and its lines. */
public final class SettingsListLambdas {
    public static final c0.b_2 headerSpace = new c0.b_2(1843402215, (p5.f_2) (scope, composer, changed) -> {
        B.b_2.b((U.p_2) composer, androidx.compose.foundation.layout.c_2.d(g0.l.a, 14));
        return a5.y_2.a;
    }, false);

    private SettingsListLambdas() {
    }
}
