package app.translate;

/**
 * Why an AI request failed. The order is read by the error message of the page tools: ordinal 0
 * shows the provider's own message, 1 is rate limiting, 2 is the network, the others get a prefix.
 */
public enum ErrorKind {
    MissingKey,
    RateLimited,
    Network,
    ServerError,
    Parse,
    Unknown
}
