package M0;

/**
 * Stand-in for Compose's SemanticsOwner under its R8 name (app/lanrevan's LanreVanHandler starts
 * from it): a() is its unmerged root node. The stand-in builds no semantics tree, so it makes none.
 */
public abstract class o_2 {
    /** unmergedRootSemanticsNode */
    public abstract n_2 a();
}
