package app.reader.ui;

/** Compose's Offset boxed (m0.c_2) under the name app/reader/ui MultiLambda.2's drag step gives it. */
public class Offset extends m0.c_2 {
    public Offset(long packed) {
        super(packed);
    }
}
