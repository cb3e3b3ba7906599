package net.sf.sevenzipjbinding;

/** Stand-in for 7-Zip-JBinding: where an extracted item's bytes go; returns the count taken. */
public interface ISequentialOutStream {
    int write(byte[] data) throws SevenZipException;
}
