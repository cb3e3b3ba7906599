package U;

/**
 * Stand-in for Compose's concrete composer (ComposerImpl) under its R8 name: the composer of
 * androidx.compose.runtime.Composer, which carries both R8's member names and the descriptive ones.
 */
public final class p_2 extends androidx.compose.runtime.Composer {
}
