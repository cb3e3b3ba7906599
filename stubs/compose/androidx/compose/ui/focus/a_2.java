package androidx.compose.ui.focus;

import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Stand-in for Compose's focus modifiers under their R8 name, recorded only (the stand-in has no
 * focus system): a is Modifier.focusRequester(requester), b Modifier.onFocusChanged(onFocusChanged).
 */
public final class a_2 {
    private a_2() {
    }

    public static g0.o_2 a(androidx.compose.ui.Modifier modifier, l0.n_2 focusRequester) {
        return ModifierNodeElement.chain(modifier, "focusRequester", focusRequester);
    }

    public static g0.o_2 b(androidx.compose.ui.Modifier modifier, Object onFocusChanged) {
        return ModifierNodeElement.chain(modifier, "onFocusChanged", onFocusChanged);
    }
}
