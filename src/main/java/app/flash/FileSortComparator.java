package app.flash;

/** Why a fetch's stream ended: its end was read, or its consumer closed it. */
public enum FileSortComparator {
    EOF,
    CONSUMER_CLOSE
}
