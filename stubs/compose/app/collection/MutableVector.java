package app.collection;

/** Compose's MutableVector (W.d_2, vector.MutableVector) under the descriptive name app/storage TitleUpdater's hit paths use. */
public class MutableVector extends vector.MutableVector {
    public MutableVector() {
        super(new Object[16]);
    }
}
