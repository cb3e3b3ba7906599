package app.browser.callbacks;

/** How the split area places its two panes: side by side, or one above the other. */
public enum SplitOrientation {
    Horizontal,
    Vertical
}
