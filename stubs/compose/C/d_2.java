package C;

/** Stand-in for Compose's LazyItemScope under its R8 name: the scope an item's content gets. */
public interface d_2 {
    /** The one item scope (a grid's item scope too). */
    d_2 INSTANCE = new ItemScope();
}
