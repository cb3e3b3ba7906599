package O0;

/** Stand-in for Compose's PlatformParagraphStyle under its R8 name; recorded only. */
public class u_2 {
}
