package O0;

/** Stand-in for Compose's PlatformTextStyle under its R8 name; recorded only. */
public class w_2 {
}
