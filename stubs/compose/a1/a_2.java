package a1;

/**
 * Stand-in for Compose's Constraints (min and max width and height packed in a long) under its R8
 * name: j minWidth, h maxWidth, i minHeight, g maxHeight, d hasBoundedWidth. The packing here is four 16-bit fields.
 */
public final class a_2 {
    private a_2() {
    }

    private static int field(long packed, int index) {
        int value = (int) ((packed >>> (16 * index)) & 0xFFFF);
        return value == 0xFFFF ? Integer.MAX_VALUE : value;
    }

    public static int j(long constraints) {
        return field(constraints, 0);
    }

    public static int h(long constraints) {
        return field(constraints, 1);
    }

    public static int i(long constraints) {
        return field(constraints, 2);
    }

    public static int g(long constraints) {
        return field(constraints, 3);
    }

    /** hasBoundedWidth */
    public static boolean d(long constraints) {
        return h(constraints) != Integer.MAX_VALUE;
    }
}
