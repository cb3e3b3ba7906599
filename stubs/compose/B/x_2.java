package B;

/** Stand-in for Compose's ColumnMeasurePolicy under its R8 name (recorded, not measured). */
public final class x_2 implements D0.F_2 {
    public final Object arrangement;
    public final Object alignment;

    public x_2(Object arrangement, Object alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
