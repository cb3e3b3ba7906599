package Z0;

/** Stand-in for Compose's TextIndent under its R8 name: the first line's and the rest's indents (TextUnits); c is None. */
public final class o_2 {
    public static final o_2 c = new o_2(0L, 0L);
    public final long firstLine, restLine;

    public o_2(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }
}
