package app.state;

/** Compose's DisposableEffectScope under the descriptive name app/download's merged lambdas cast to; U.F_2 is one. */
public interface DisposableEffectScope {
}
