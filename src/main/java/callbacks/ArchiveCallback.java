/*
 * Answers 7-Zip-JBinding's extraction callbacks for one archive item and copies that item's bytes
 * into the given stream. getStream gives a stream only for the wanted index in EXTRACT mode.
 * setOperationResult turns any result other than OK into a SevenZipException. out is never closed
 * here.
 */
package callbacks;

import java.io.FileOutputStream;
import java.io.IOException;
import net.sf.sevenzipjbinding.ExtractAskMode;
import net.sf.sevenzipjbinding.ExtractOperationResult;
import net.sf.sevenzipjbinding.IArchiveExtractCallback;
import net.sf.sevenzipjbinding.ISequentialOutStream;
import net.sf.sevenzipjbinding.SevenZipException;

/**
 * The 7-Zip extraction of one archive item into a file (QuaralioArchiveReaderActivity.extractEntry):
 * the item at index is written to out; a failed item is an error.
 */
public final class ArchiveCallback implements IArchiveExtractCallback {
    public final int index;
    public final FileOutputStream out;
    public final int kind;

    public ArchiveCallback(int index, FileOutputStream out, int kind) {
        this.index = index;
        this.out = out;
        this.kind = kind;
    }

    @Override
    public ISequentialOutStream getStream(int itemIndex, ExtractAskMode extractAskMode) {
        // A null stream makes the library skip the item, so other items and test or skip passes
        // never reach out.
        if (itemIndex != index || extractAskMode != ExtractAskMode.EXTRACT) {
            return null;
        }
        return data -> {
            try {
                out.write(data);
            } catch (IOException e) {
                // The write may only throw SevenZipException, so the IOException is wrapped with
                // its cause kept.
                throw new SevenZipException("write failed", e);
            }
            // Reporting the full length tells the library that every byte was taken.
            return data.length;
        };
    }

    @Override
    public void setOperationResult(ExtractOperationResult extractOperationResult) throws SevenZipException {
        if (extractOperationResult != ExtractOperationResult.OK) {
            throw new SevenZipException("extraction failed: " + extractOperationResult);
        }
    }
}
