package net.sf.sevenzipjbinding;

/** Stand-in for 7-Zip-JBinding: a seekable source an archive is opened from. */
public interface IInStream extends java.io.Closeable {
    /** The file the source reads; the stand-in's reader opens it through commons-compress. */
    java.io.RandomAccessFile file();
}
