package U;

/** Stand-in for Compose's DisposableEffectScope under its R8 name: what a DisposableEffect's effect gets. */
public final class F_2 implements app.state.DisposableEffectScope {
}
