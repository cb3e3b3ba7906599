package net.sf.sevenzipjbinding;

/** Stand-in for 7-Zip-JBinding: an opened archive, its items by index. */
public interface IInArchive extends java.io.Closeable {
    int getNumberOfItems() throws SevenZipException;

    /** PATH, IS_FOLDER (Boolean) or SIZE (Long) of the item. */
    Object getProperty(int index, PropID propID) throws SevenZipException;

    String getStringProperty(int index, PropID propID) throws SevenZipException;

    /** Writes each listed item to the stream the callback gives for it (testMode reads without writing). */
    void extract(int[] indices, boolean testMode, IArchiveExtractCallback callback) throws SevenZipException;

    @Override
    void close() throws SevenZipException;
}
