package n0;

/** Stand-in for Compose's Outline under its R8 name. */
public abstract class L_2 {
}
