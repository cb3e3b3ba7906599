package I;

/** Stand-in for Compose foundation's text field HandleState under its R8 name: which handles a selection manager shows. */
public enum M_2 {
    None, Selection, Cursor
}
