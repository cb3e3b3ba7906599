package app.flash;

/** An acknowledgement for a channel that has ended: accepted, of no known channel, or out of sequence. */
public enum BookInfo {
    ACCEPTED,
    UNKNOWN_CHANNEL,
    INVALID_SEQUENCE
}
