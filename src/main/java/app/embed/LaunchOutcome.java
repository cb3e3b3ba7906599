package app.embed;

/**
 * How NativeFlashLaunchActivity judged a launch: NOT_OWNER when it did not claim the session,
 * REJECTED when it claimed it but a check failed, ACCEPTED once the token was consumed.
 */
public enum LaunchOutcome {
    NOT_OWNER,
    REJECTED,
    ACCEPTED
}
