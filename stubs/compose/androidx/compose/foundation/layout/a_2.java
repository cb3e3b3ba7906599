package androidx.compose.foundation.layout;

import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Stand-in for Compose's BoxScopeInstance under its R8 name; a is the instance, the BoxScope that
 * Box gives its content (align as the Java files call it).
 */
public final class a_2 implements BoxScope {
    public static final a_2 a = new a_2();

    /** align(alignment) */
    public g0.o_2 a(androidx.compose.ui.Modifier modifier, Object alignment) {
        return ModifierNodeElement.chain(modifier, "align", alignment);
    }

    /** align(alignment), under its real name */
    public g0.o_2 align(androidx.compose.ui.Modifier modifier, Object alignment) {
        return a(modifier, alignment);
    }

    /** matchParentSize() */
    public g0.o_2 b() {
        return new ModifierNodeElement("matchParentSize");
    }
}
