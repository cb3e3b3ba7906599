package F0;

/** Stand-in for Compose's BackwardsCompatNode (a Modifier.Node over an older modifier element) under its R8 name: N0 updates what it reads of the modifier locals; the stand-in provides none, so there is nothing to update. */
public class c_2 extends g0.n_2 {
    public void N0() {
    }
}
