package b7;

/** Stand-in for the reorderable list's ReorderableItemScope under its R8 name: the scope a row's content gets. */
public interface v_2 {
    /** The one item scope. */
    v_2 INSTANCE = new v_2() {
    };
}
