package H;

/** Stand-in for Compose's RoundedCornerShape under its R8 name: four corner sizes, recorded. */
public final class e_2 extends n0.N_2 {
    public final Object topStart, topEnd, bottomEnd, bottomStart;

    public e_2(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
        super("RoundedCorner");
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }
}
