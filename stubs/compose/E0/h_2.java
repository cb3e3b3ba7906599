package E0;

/** Stand-in for Compose's ModifierLocal (a key that modifier nodes provide and read) under its R8 name. */
public class h_2 {
}
