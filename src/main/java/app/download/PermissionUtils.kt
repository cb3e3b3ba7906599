package app.download

/**
 * The token of one home page load in a web view. HomeRepository keeps the newest load's token per
 * view; work posted by an older load finds its token replaced and leaves the view alone.
 */
class PermissionUtils
