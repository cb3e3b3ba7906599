/*
 * Supplies a text button's label. It shows the string for labelResId through N2_2.b, with a color
 * read from the composer.
 */
package app.ui;

import N.N2_2;

public final class TextButtonLabel implements app.emulator.callbacks.Function3 {

    public final int labelResId;

    public TextButtonLabel(int i) {
        this.labelResId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        B.u0_2 rowScope = (B.u0_2) obj;
        U.p_2 composer = (U.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        q5.Intrinsics.f("$this$TextButton", rowScope);
        // Example: changed 16 or 18 masks with 81 to 16, and then composer.C() decides between
        // composer.P() and drawing. changed 0 masks to 0 and always draws.
        if ((changed & 81) != 16 || !composer.C()) {
            N2_2.b(x0.c_2.C(this.labelResId, composer), null, ((N.Y_2) composer.k(N.a0_2.a)).c(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        } else {
            composer.P();
        }
        return kotlin.Unit.INSTANCE;
    }
}
