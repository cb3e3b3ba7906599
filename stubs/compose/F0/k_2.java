package F0;

/** Stand-in for Compose's ComposeUiNode interface under its R8 name; b is its companion. */
public final class k_2 {
    public static final j_2 b = new j_2();
    /** b under the descriptive name the files use. */
    public static final j_2 companion = b, COMPANION = b;
}
