package U;

/**
 * Stand-in for Compose's concrete composer (ComposerImpl) under its R8 name, with R8's member
 * names over the descriptive ones of androidx.compose.runtime.Composer, which does the work.
 * O is "inserting", P_2 the compound key hash.
 */
public final class p_2 extends androidx.compose.runtime.Composer {
    public boolean O;
    public int P_2;

    @Override
    protected void sync() {
        O = inserting;
        P_2 = compoundKeyHash;
    }

    /** startReplaceGroup */
    public void V(int key) {
        startReplaceGroup(key);
    }

    /** startReplaceableGroup */
    public void W(int key) {
        startReplaceableGroup(key);
    }

    /** startMovableGroup */
    public void T(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    /** end(isNode) */
    public void q(boolean isNode) {
        end(isNode);
    }

    /** startRestartGroup */
    public p_2 X(int key) {
        startRestartGroup(key);
        return this;
    }

    /** endRestartGroup */
    public l0_2 u() {
        return endRestartGroup();
    }

    /** startDefaults */
    public void R() {
        startGroup(-127);
    }

    /** endDefaults */
    public void r() {
        endGroup();
    }

    /** getDefaultsInvalid */
    public boolean A() {
        return false;
    }

    /** rememberedValue */
    public Object L() {
        return rememberedValue();
    }

    /** updateRememberedValue */
    public void f0(Object value) {
        updateRememberedValue(value);
    }

    /** getSkipping */
    public boolean C() {
        return getSkipping();
    }

    /** skipToGroupEnd */
    public void P() {
        skipToGroupEnd();
    }

    /** changed(Object) */
    public boolean f(Object value) {
        return changed(value);
    }

    /** changedInstance */
    public boolean h(Object value) {
        return changedInstance(value);
    }

    /** changed(int) */
    public boolean d(int value) {
        return changed(value);
    }

    /** changed(boolean) */
    public boolean g(boolean value) {
        return changed(value);
    }

    /** changed(long) */
    public boolean e(long value) {
        return changed(value);
    }

    /** changed(float) */
    public boolean c(float value) {
        return changed(value);
    }

    /** consume(CompositionLocal) */
    public Object k(Object local) {
        return consume(local);
    }

    /** currentCompositionLocalMap */
    public g0_2 m() {
        return currentCompositionLocalMap();
    }

    /** startReusableNode */
    public void Z() {
        startReusableNode();
    }

    /** createNode */
    public void l(Object factory) {
        createNode(factory);
    }

    /** useNode */
    public void i0() {
        useNode();
    }
}
