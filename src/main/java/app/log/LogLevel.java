package app.log;

/**
 * Log Level
 */
public enum LogLevel {
    /**
     * Declared from most to least verbose. Reordering the constants changes ordinal() and
     * compareTo results.
     */
    DEBUG, INFO, ERROR, NONE;
}
