package app.reader.ui;

/** The kinds of browsing data the clear-data screen offers to clear. */
public enum BrowsingDataType {
    Cache,
    SiteData,
    History
}
