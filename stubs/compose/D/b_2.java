package D;

/** Stand-in for Compose's GridCells.Fixed under its R8 name: a the column count, kept with the grid node. */
public final class b_2 {
    public final int a;

    public b_2(int count) {
        this.a = count;
    }

    @Override
    public String toString() {
        return "Fixed(" + a + ")";
    }
}
