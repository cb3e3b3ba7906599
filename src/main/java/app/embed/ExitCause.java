package app.embed;

/** Why the native player's process ended, as the exit records show it. */
public enum ExitCause {
    UNKNOWN_EXIT,
    SYSTEM_LOW_MEMORY
}
