package interaction;

/** The descriptive name of Compose's MutableInteractionSource (A.k_2). */
public class ViewModelHolder extends A.k_2 {
}
