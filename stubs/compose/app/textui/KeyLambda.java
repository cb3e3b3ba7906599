package app.textui;

/** The key lambda of Compose's inline items(list, key) (B.D0_2) under the other descriptive name app/reader/ui's MultiLambda2 builds it by. */
public final class KeyLambda extends B.D0_2 {
    public KeyLambda(Object function, int kind, Object items) {
        super(function, kind, (java.util.List) items);
    }
}
