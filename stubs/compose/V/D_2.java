package V;

/**
 * Stand-in for Compose's change-list Operations stack under its R8 name, with the fields that
 * app/browse BrowseHelper.2's argument pushes write: k/l_2 the int arguments and their count, m/n the
 * object arguments and theirs, o/p the masks of the current operation's pushed ints and objects;
 * C0() the operation on top (its int and object argument counts a and b, and its arguments' names).
 * The stand-in composer records no change list, so nothing pushes operations.
 */
public class D_2 {
    public int[] k = new int[16];
    public int l_2;
    public Object[] m = new Object[16];
    public int n;
    public int o;
    public int p;
    private Operation top = new Operation(0, 0);

    /** An operation: a ints and b objects as arguments. */
    public static class Operation {
        public final int a;
        public final int b;

        public Operation(int ints, int objects) {
            this.a = ints;
            this.b = objects;
        }

        /** intParamName(index) */
        public String b(int index) {
            return "IntParameter(" + index + ")";
        }

        /** objectParamName(index) */
        public String c(int index) {
            return "ObjectParameter(" + index + ")";
        }
    }

    /** peekOperation */
    public Operation C0() {
        return top;
    }
}
