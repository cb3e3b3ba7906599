package androidx.compose.foundation.layout;

import androidx.compose.ui.node.ModifierNodeElement;

/** Stand-in for Compose's PaddingKt and OffsetKt under their R8 name: each adds a recorded element. */
public class b_2 {
    protected b_2() {
    }

    /** PaddingValues(start, top, end, bottom) with the defaults (0) of mask */
    public static B.n0_2 a(float start, float top, float end, float bottom, int mask) {
        return new B.n0_2(start, top, end, bottom);
    }

    /** padding(all) */
    public static g0.o_2 i(androidx.compose.ui.Modifier modifier, float all) {
        return ModifierNodeElement.chain(modifier, "padding", all);
    }

    /** padding(horizontal, vertical) */
    public static g0.o_2 j(androidx.compose.ui.Modifier modifier, float horizontal, float vertical) {
        return ModifierNodeElement.chain(modifier, "padding", horizontal, vertical);
    }

    /** padding(horizontal, vertical) with the defaults (0) of mask */
    public static g0.o_2 k(androidx.compose.ui.Modifier modifier, float horizontal, float vertical, int mask) {
        return j(modifier, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
    }

    /** padding(start, top, end, bottom) */
    public static g0.o_2 l(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierNodeElement.chain(modifier, "padding", start, top, end, bottom);
    }

    /** padding(start, top, end, bottom) with the defaults (0) of mask */
    public static g0.o_2 m(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return l(modifier, (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top,
                (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom);
    }

    /** offset(x, y) */
    public static g0.o_2 f(androidx.compose.ui.Modifier modifier, float x, float y) {
        return ModifierNodeElement.chain(modifier, "offset", x, y);
    }

    /** offset(x, y) with the defaults (0) of mask */
    public static g0.o_2 g(androidx.compose.ui.Modifier modifier, float x, float y, int mask) {
        return f(modifier, (mask & 1) != 0 ? 0 : x, (mask & 2) != 0 ? 0 : y);
    }

    /** statusBarsPadding() */
    public static g0.o_2 n(androidx.compose.ui.Modifier modifier) {
        return ModifierNodeElement.chain(modifier, "statusBarsPadding");
    }

    /** navigationBarsPadding() */
    public static g0.o_2 d(androidx.compose.ui.Modifier modifier) {
        return ModifierNodeElement.chain(modifier, "navigationBarsPadding");
    }

    /** padding(paddingValues) or offset { } */
    public static g0.o_2 e(androidx.compose.ui.Modifier modifier, Object paddingOrOffset) {
        return ModifierNodeElement.chain(modifier, "padding/offset", paddingOrOffset);
    }
}
