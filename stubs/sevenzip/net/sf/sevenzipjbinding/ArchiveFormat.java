package net.sf.sevenzipjbinding;

/** Stand-in for 7-Zip-JBinding: the archive formats its stand-in reads (through commons-compress). */
public enum ArchiveFormat {
    SEVEN_ZIP, ZIP, TAR
}
