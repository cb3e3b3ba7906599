/*
 * Unlike 7-Zip-JBinding's class, this stream offers no read or seek methods.
 */
package net.sf.sevenzipjbinding.impl;

import java.io.IOException;
import java.io.RandomAccessFile;

/** Stand-in for 7-Zip-JBinding: an archive source over a RandomAccessFile. */
public class RandomAccessFileInStream implements net.sf.sevenzipjbinding.IInStream {
    private final RandomAccessFile file;

    public RandomAccessFileInStream(RandomAccessFile file) {
        this.file = file;
    }

    @Override
    public RandomAccessFile file() {
        return file;
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
