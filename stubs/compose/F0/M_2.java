package F0;

/**
 * Stand-in for Compose's MeasurePassDelegate under its R8 name, with what app/download
 * KoinInitializer.2's layout-children step reads: O the node's layout delegate, n and o the previous
 * and current place order, A whether placed, r how it was measured (2 in measure block, 3 in layout
 * block), B_3 its alignment lines, D layout pending. o() is its inner coordinator; B0 marks it and its
 * subtree not placed. Nothing is measured or placed.
 */
public class M_2 {
    public final O O;
    public int n;
    public int o = Integer.MAX_VALUE;
    public boolean A;
    public int r;
    public boolean D;
    public final H_2 B_3 = new H_2();

    public M_2(O layoutDelegate) {
        this.O = layoutDelegate;
    }

    /** innerCoordinator */
    public e0_2 o() {
        return O.a();
    }

    /** markNodeAndSubtreeAsNotPlaced */
    public void B0() {
        A = false;
        for (G_2 child : O.a.children) child.E.r.B0();
    }
}
