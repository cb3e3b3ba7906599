package W;

/** Stand-in for Compose's MutableVector list view (asMutableList) under its R8 name: g is the vector it shows. */
public class a_2 extends java.util.AbstractList<Object> {
    public final d_2 g;

    public a_2(d_2 vector) {
        this.g = vector;
    }

    @Override
    public Object get(int index) {
        if (index >= g.j) throw new IndexOutOfBoundsException(index);
        return g.g[index];
    }

    @Override
    public int size() {
        return g.j;
    }
}
