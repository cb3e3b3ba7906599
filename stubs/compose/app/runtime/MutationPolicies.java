package app.runtime;

/**
 * Compose's snapshot mutation policies under the files' descriptive constant names (U.P.m is
 * structural equality, U.P.n never-equal); ComposeCompositionKey carries them. An interface, so that
 * U.P (a ComposeCompositionKey) can be set up before them.
 */
public interface MutationPolicies {
    U.P DEFAULT_POLICY = U.P.m, defaultKey = U.P.m, DEFAULT = U.P.m, NeverEqual = U.P.n;
}
