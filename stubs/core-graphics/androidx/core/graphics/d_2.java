package androidx.core.graphics;

/** Stand-in for AndroidX's PathParser.PathDataNode under R8's name d_2: a path command and its values, the served node itself. */
public class d_2 extends PathParser.PathDataNode {
    public d_2(char type, float[] values) {
        super(type, values);
    }

    /** A copy of another node (app/util2 AppUtils3.copyPathNodes), by the served copy constructor. */
    public d_2(PathParser.PathDataNode other) {
        super(other);
    }
}
