package D;

/** Stand-in for Compose's LazyGridState under its R8 name: what a grid is handed to keep its position in; nothing scrolls it here. g() is its layout info (D.r_2, nothing laid out). */
public class B_2 {
    private final r_2 layoutInfo = new r_2();

    public r_2 g() {
        return layoutInfo;
    }
}
