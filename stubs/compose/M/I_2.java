package M;

/** Stand-in for Compose foundation's SelectionLayout under its R8 name: b whether the start handle moves, d the one selectable's info, g() the cross status (1 crossed). */
public class I_2 {
    public final boolean b;
    public final l d;
    private final int crossStatus;

    public I_2(boolean isStartHandle, l info, int crossStatus) {
        this.b = isStartHandle;
        this.d = info;
        this.crossStatus = crossStatus;
    }

    public int g() {
        return crossStatus;
    }
}
