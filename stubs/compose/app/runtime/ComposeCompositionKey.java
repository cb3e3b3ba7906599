package app.runtime;

/**
 * The descriptive name the files give to several of Compose's runtime objects: the snapshot mutation
 * policies and Composer.Empty (U.P, whose constants it carries from MutationPolicies), and the
 * recompose scope that endRestartGroup gives (U.l0_2), whose restart block is block.
 */
public abstract class ComposeCompositionKey implements MutationPolicies {
    /** A recompose scope's restart block (the files also write it d, updateBlock, updateScope, restartBlock). */
    public Object block;

    protected ComposeCompositionKey() {
    }
}
