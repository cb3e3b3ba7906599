package M;

/** Stand-in for Compose foundation's Selection under its R8 name: its start and end anchors and whether the handles are crossed. */
public class n_2 {
    public final m start;
    public final m end;
    public final boolean handlesCrossed;

    public n_2(m start, m end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }
}
