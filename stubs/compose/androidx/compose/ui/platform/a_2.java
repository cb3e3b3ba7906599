package androidx.compose.ui.platform;

import androidx.compose.ui.node.ModifierNodeElement;

/** Stand-in for Compose's TestTagKt under its R8 name: a is Modifier.testTag(tag), recorded. */
public final class a_2 {
    private a_2() {
    }

    public static g0.o_2 a(androidx.compose.ui.Modifier modifier, String tag) {
        return ModifierNodeElement.chain(modifier, "testTag", tag);
    }
}
