package E;

/** Stand-in for the lazy layout item animator's node (a Modifier.Node that draws the disappearing items) under its R8 name. */
public class E_2 extends g0.n_2 {
}
