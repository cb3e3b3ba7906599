package O0;

/** Stand-in for Compose's PlatformSpanStyle under its R8 name; recorded only. */
public class v_2 {
}
