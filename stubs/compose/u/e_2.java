package u;

/** Stand-in for Compose's AnimatedContentScope under its R8 name: the scope an AnimatedContent's content gets (an AnimatedVisibilityScope). */
public interface e_2 extends o_2 {
}
