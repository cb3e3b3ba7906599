/*
 * Stateless singleton whose E always returns 0. C applies the operation to the initial value and
 * this element, while key lookup, key removal and context combining each delegate to a G_2 helper
 * with this element.
 */
package app.lanrevan;

import app.util2.G_2;

import g0.p_2;

public final class ZeroDensity implements p_2 {

    public static final ZeroDensity INSTANCE = new ZeroDensity();
    @Override
    public final Object C(Object initial, p5.e_2 operation) {
        return operation.h(initial, this);
    }
    @Override
    public final float E() {
        return 0.0f;
    }
    @Override
    public final f5.f_2 p(f5.g_2 key) {
        return G_2.y(this, key);
    }
    @Override
    public final f5.h_2 x(f5.g_2 key) {
        return G_2.C(this, key);
    }
    @Override
    public final f5.h_2 y(f5.h_2 context) {
        return G_2.G(this, context);
    }
}
