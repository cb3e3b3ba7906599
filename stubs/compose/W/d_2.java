package W;

import java.util.Arrays;

/**
 * Stand-in for Compose's MutableVector (androidx.compose.runtime.collection) under its R8 name: g
 * holds the elements, j their count, b(element) adds one at the end (growing g) and answers true.
 */
public final class d_2 {
    public Object[] g;
    public int j;

    public d_2(Object[] content) {
        this.g = content;
    }

    public boolean b(Object element) {
        if (j == g.length) g = Arrays.copyOf(g, Math.max(16, g.length * 2));
        g[j++] = element;
        return true;
    }
}
