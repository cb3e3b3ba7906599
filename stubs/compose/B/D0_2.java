package B;

/**
 * The lambdas that Compose's inline items(list, key, contentType) leaves in the files, which R8
 * merged under the name B.D0_2: each is built as new D0_2(function, kind, items) and, given an
 * index, applies function to the item at that index (a key or a content type of a lazy list row).
 */
public class D0_2 implements p5.c_2 {
    public final Object function;
    public final int kind;
    public final java.util.List items;

    public D0_2(Object function, int kind, java.util.List items) {
        this.function = function;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object k(Object index) {
        return U.Lambdas.invoke(function, items.get(((Number) index).intValue()));
    }
}
