package U;

/** Stand-in for Compose's Composer.Companion under its R8 name: a is Composer.Empty. */
public final class l {
    public static final P a = new P("Empty");
}
