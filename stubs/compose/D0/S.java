package D0;

/**
 * The lambdas that Compose's inline LazyGridScope.items(list, …) leaves for a grid row's content type,
 * which R8 merged under the name D0.S: kinds 7 and 8 (app/reader/ui EventHandler's two grids) keep the
 * default content type, null for every row.
 */
public final class S implements p5.c_2 {
    public final int kind;
    public final java.util.List items;

    public S(int kind, java.util.List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object k(Object index) {
        if (kind != 7 && kind != 8) {
            throw new IllegalStateException("no grid content type of kind " + kind);
        }
        return null;
    }
}
