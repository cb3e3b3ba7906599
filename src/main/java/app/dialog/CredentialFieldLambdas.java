package app.dialog;

/**
 * Composable label lambdas for the username and password fields.
 */
public abstract class CredentialFieldLambdas {
    /**
     * Both are built once from the shared singletons, so every field reuses the same instances.
     */
    public static final c0.b_2 usernameHintLambda = new c0.b_2(-1220658679, CredentialFieldContent.usernameHint, false);
    public static final c0.b_2 passwordHintLambda = new c0.b_2(515374578, CredentialFieldContent.passwordHint, false);
}
