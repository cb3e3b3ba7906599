package app.adblock.state;

/**
 * Stand-in for the ad-filter library's download state of a filter list, as the files name it
 * (V4.FilterInstallState is the same enum): the states a list passes through while it is fetched
 * and installed, in the order whose ordinals FilterScreens.describeFilter reads (0 waiting, 1
 * downloading, 2 installing, 4 failed, 5 cancelled). NONE is the state of a list that was never
 * fetched.
 */
public enum FilterInstallState {
    ENQUEUED,
    DOWNLOADING,
    INSTALLING,
    SUCCESS,
    FAILED,
    CANCELLED,
    NONE
}
