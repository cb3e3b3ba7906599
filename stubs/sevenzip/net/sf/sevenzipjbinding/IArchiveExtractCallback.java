package net.sf.sevenzipjbinding;

/** Stand-in for 7-Zip-JBinding: the caller's side of IInArchive.extract. */
public interface IArchiveExtractCallback {
    /** The stream for the item, or null to skip it. */
    ISequentialOutStream getStream(int index, ExtractAskMode extractAskMode) throws SevenZipException;

    void setOperationResult(ExtractOperationResult extractOperationResult) throws SevenZipException;
}
