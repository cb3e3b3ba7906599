package W;

import java.util.Arrays;

/**
 * Stand-in for Compose's MutableVector (androidx.compose.runtime.collection) under its R8 name: g
 * holds the elements, j their count, b(element) adds one at the end (growing g) and answers true,
 * k() is isEmpty, p(comparator) sortWith, g() clear and h(element) contains.
 */
public class d_2 {
    public Object[] g;
    public int j;

    public d_2(Object[] content) {
        this.g = content;
    }

    public boolean k() {
        return j == 0;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void p(java.util.Comparator comparator) {
        Arrays.sort(g, 0, j, comparator);
    }

    public boolean b(Object element) {
        if (j == g.length) g = Arrays.copyOf(g, Math.max(16, g.length * 2));
        g[j++] = element;
        return true;
    }

    /** clear() */
    public void g() {
        Arrays.fill(g, 0, j, null);
        j = 0;
    }

    /** contains(element) */
    public boolean h(Object element) {
        for (int i = 0; i < j; i++) {
            if (java.util.Objects.equals(g[i], element)) return true;
        }
        return false;
    }
}
