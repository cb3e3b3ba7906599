package l0;

/**
 * Stand-in for Compose's FocusRequester under its R8 name: a handle that the files make, remember and
 * hand to their fields; b is FocusRequester.Default and c FocusRequester.Cancel. The stand-in has no
 * focus system, so a request moves nothing.
 */
public final class n_2 {
    public static final n_2 b = new n_2();
    public static final n_2 c = new n_2();
}
