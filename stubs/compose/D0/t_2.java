package D0;

/** Stand-in for Compose's SubcomposeLayout NodeState under its R8 name: d is forceRecompose (its slot's content is composed again on the next pass). */
public class t_2 {
    public boolean d;
}
