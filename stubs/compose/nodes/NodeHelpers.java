package nodes;

/** R8's outlined calls (p.b0_2) under the descriptive name app/util2 AppUtils3.2 calls: a node's compound key hash update, and a message with a float. */
public final class NodeHelpers extends p.b0_2 {
    private NodeHelpers() {
    }

    public static void updateCompositeKey(int hash, androidx.compose.runtime.Composer composer, int value, F0.h_2 setter) {
        m(hash, composer, value, setter);
    }

    public static String joinFloat(String first, float value, String last) {
        return app.controls.ComposeNodeInserter.concat(first, value, last);
    }
}
