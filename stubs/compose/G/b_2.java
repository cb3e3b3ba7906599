package G;

/** Stand-in for Compose's toggleable node under its R8 name: O its value, P its onValueChange (a click hands it !O). */
public class b_2 extends g0.n_2 {
    public boolean O;
    public p5.c_2 P;
}
