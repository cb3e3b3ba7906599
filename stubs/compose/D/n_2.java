package D;

/** Stand-in for Compose's LazyGridItemScope under its R8 name: the item scope a grid cell's content gets (C.d_2.INSTANCE is one). */
public interface n_2 extends C.d_2 {
}
