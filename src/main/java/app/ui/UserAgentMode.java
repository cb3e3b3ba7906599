package app.ui;

/**
 * The user agent a page is loaded with, as the user agent dialog offers it and its choice stores it:
 * the phone's own (the platform default), the desktop one, or a custom string.
 */
public enum UserAgentMode {
    Phone,
    Desktop,
    Custom
}
