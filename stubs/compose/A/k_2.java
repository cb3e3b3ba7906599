package A;

/** Stand-in for Compose's MutableInteractionSource under its R8 name: handed to clickables, keeps nothing. */
public class k_2 {
}
