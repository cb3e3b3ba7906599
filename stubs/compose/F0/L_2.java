package F0;

/** Stand-in for Compose's LookaheadPassDelegate under its R8 name: A is its layoutPending-by-parent mark. Nothing is measured. */
public class L_2 {
    public boolean A;
}
