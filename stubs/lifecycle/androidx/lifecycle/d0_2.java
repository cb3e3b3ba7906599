package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Stand-in for the lifecycle lambda that R8 named d0_2: its instance i gives a view model's default
 * creation extras (CreationExtras.Empty), as viewModels() hands ViewModelLazy.
 */
public final class d0_2 implements p5.a_2 {
    public static final d0_2 i = new d0_2();

    private d0_2() {
    }

    @Override
    public Object d() {
        return CreationExtras.Empty.INSTANCE;
    }
}
