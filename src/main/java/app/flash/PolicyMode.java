package app.flash;

/** A socket policy's site control: which policies of the host count. */
public enum PolicyMode {
    ALL,
    NONE,
    MASTER_ONLY
}
