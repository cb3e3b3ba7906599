package net.sf.sevenzipjbinding;

/** Stand-in for 7-Zip-JBinding: why an item's stream is asked for. */
public enum ExtractAskMode {
    EXTRACT, TEST
}
