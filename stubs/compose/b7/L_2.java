package b7;

/**
 * The reorderable list library's item info over a lazy grid item (D.s_2) under its R8 name: its key;
 * nothing is laid out, so its offset and size are 0.
 */
public class L_2 implements app.lazylist.LayoutChild {
    private final D.s_2 item;

    public L_2(D.s_2 item) {
        this.item = item;
    }

    @Override
    public Object getKey() {
        return item.b;
    }

    @Override
    public long getOffset() {
        return 0L;
    }

    @Override
    public long getSize() {
        return 0L;
    }
}
