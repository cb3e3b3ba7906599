package app.runtime;

/** The descriptive name of Compose's snapshot mutation policies (U.P.m is structural equality). */
public final class ComposeCompositionKey {
    public static final U.P DEFAULT_POLICY = U.P.m, defaultKey = U.P.m, DEFAULT = U.P.m, NeverEqual = U.P.n;

    private ComposeCompositionKey() {
    }
}
