package app.flash;

/** The read of a fetch's stream that failed. */
public enum ReadOperation {
    READ,
    AVAILABLE
}
