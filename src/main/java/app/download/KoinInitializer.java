package app.download;

import aiprovider.serializers.AppSettings2;
import app.math.TranslateScreenUtils;
import app.ui.UserAgentDialogFragment;

// Several unrelated no-argument lambdas share this class; kind selects which one runs. Built here:
// kind 26 (the user agent dialog's settings); the other kinds wait in pending/ as
// KoinInitializer.2.java.
public final class KoinInitializer extends q5.k_2 implements p5.a_2 {
    public final int kind;
    public final Object target;

    public KoinInitializer(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 26:
                return TranslateScreenUtils.getKoinScope((UserAgentDialogFragment) this.target).get(q5.v_2.a(AppSettings2.class), null, null);
            default:
                throw new UnsupportedOperationException("KoinInitializer kind " + kind + " waits in KoinInitializer.2.java");
        }
    }
}
