package v;

/**
 * R8's outlined hashCode of an enum it turned into an int (1 + ordinal, 0 for null) under the name
 * v.j_2: c is that hash (app/work's WorkInfo hashes its state with it); equal states hash alike.
 */
public final class j_2 {
    private j_2() {
    }

    /** hashCode of the enum value */
    public static int c(int value) {
        return Integer.hashCode(value);
    }
}
