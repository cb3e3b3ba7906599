package D;

/** Stand-in for Compose's LazyGridState under its R8 name: what a grid is handed to keep its position in; nothing scrolls it here. */
public class B_2 {
}
