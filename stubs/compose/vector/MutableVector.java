package vector;

/** Compose's MutableVector (W.d_2) under the files' descriptive name: size is the count and content the elements, add and removeAt keep them. */
public class MutableVector extends W.d_2 {
    public int size;
    public Object[] content;

    public MutableVector(Object[] content) {
        super(content);
        this.content = content;
    }

    @Override
    public boolean b(Object element) {
        super.b(element);
        size = j;
        content = g;
        return true;
    }

    public boolean add(Object element) {
        return b(element);
    }

    public Object removeAt(int index) {
        Object removed = g[index];
        System.arraycopy(g, index + 1, g, index, j - index - 1);
        g[--j] = null;
        size = j;
        return removed;
    }

    public boolean isNotEmpty() {
        return j != 0;
    }
}
