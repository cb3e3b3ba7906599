package app.adblock.state;

/**
 * Stand-in for the ad-filter library's download state of a filter list, as the files name it
 * (V4.FilterInstallState is the same enum): the states a list passes through while it is fetched
 * and installed. NONE is the state of a list that was never fetched.
 */
public enum FilterInstallState {
    NONE,
    ENQUEUED,
    DOWNLOADING,
    INSTALLING,
    SUCCESS,
    FAILED,
    CANCELLED
}
