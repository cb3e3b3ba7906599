package net.sf.sevenzipjbinding;

/** Stand-in for 7-Zip-JBinding: how one item's extraction ended. */
public enum ExtractOperationResult {
    OK, DATAERROR
}
