package net.sf.sevenzipjbinding;

/** Stand-in for 7-Zip-JBinding: the item properties its callers read. */
public enum PropID {
    PATH, IS_FOLDER, SIZE
}
