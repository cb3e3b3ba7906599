/*
 * Reads 7z, zip and tar archives through commons-compress rather than native 7-Zip. Opening lists
 * every entry once into items, and the property reads answer from that list. Each extract walks
 * the entries again in archive order, reopening the file from its start for zip and tar, and stops
 * early once no listed index is left.
 */
package net.sf.sevenzipjbinding;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.Channels;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveInputStream;
import org.apache.commons.compress.archivers.ArchiveStreamFactory;
import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;
import org.apache.commons.io.input.CloseShieldInputStream;

/**
 * Stand-in for 7-Zip-JBinding's entry point: its native 7-Zip library is not built for every
 * machine this project runs on, so openInArchive hands on to commons-compress, which reads 7z, zip
 * and tar archives. A format commons-compress cannot read (RAR among them) is refused with a
 * SevenZipException, as 7-Zip refuses an archive it cannot open.
 */
public final class SevenZip {
    private SevenZip() {
    }

    /** Opens the archive; a null format is detected from the file's contents. */
    public static IInArchive openInArchive(ArchiveFormat archiveFormat, IInStream inStream) throws SevenZipException {
        // Only the RandomAccessFile that inStream hands out is read here, whereas the library
        // pulls its bytes through the stream's own seek and read calls.
        return new CompressInArchive(inStream.file(), archiveFormat);
    }

    private static final class Item {
        final String path;
        final boolean folder;
        final long size;

        Item(ArchiveEntry entry) {
            this.path = entry.getName();
            this.folder = entry.isDirectory();
            this.size = entry.getSize();
        }
    }

    private interface Visitor {
        /** Returns false to stop. */
        boolean visit(int index, InputStream data) throws IOException;
    }

    private static final class CompressInArchive implements IInArchive {
        private final RandomAccessFile file;
        private final ArchiveFormat format;
        private final SevenZFile sevenZFile;
        private final List<Item> items = new ArrayList<>();

        CompressInArchive(RandomAccessFile file, ArchiveFormat requested) throws SevenZipException {
            this.file = file;
            try {
                ArchiveFormat detected = requested != null ? requested : detect();
                this.format = detected;
                file.seek(0);
                this.sevenZFile = detected == ArchiveFormat.SEVEN_ZIP
                        ? SevenZFile.builder().setSeekableByteChannel(file.getChannel()).get() : null;
                if (sevenZFile != null) {
                    for (SevenZArchiveEntry entry : sevenZFile.getEntries()) {
                        items.add(new Item(entry));
                    }
                } else {
                    ArchiveInputStream<?> in = openStream();
                    for (ArchiveEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                        items.add(new Item(entry));
                    }
                }
            } catch (SevenZipException e) {
                throw e;
            } catch (Exception e) {
                throw new SevenZipException("cannot open archive: " + e.getMessage(), e);
            }
        }

        private ArchiveFormat detect() throws IOException {
            byte[] signature = new byte[6];
            file.seek(0);
            int read = file.read(signature);
            if (SevenZFile.matches(signature, Math.max(read, 0))) {
                return ArchiveFormat.SEVEN_ZIP;
            }
            String name;
            try {
                name = ArchiveStreamFactory.detect(rewound());
            } catch (Exception e) {
                throw new SevenZipException("unsupported archive format", e);
            }
            if (ArchiveStreamFactory.ZIP.equals(name)) {
                return ArchiveFormat.ZIP;
            }
            if (ArchiveStreamFactory.TAR.equals(name)) {
                return ArchiveFormat.TAR;
            }
            throw new SevenZipException("unsupported archive format: " + name);
        }

        /** The file from its start; closing it leaves the file open for the next pass. */
        private InputStream rewound() throws IOException {
            file.seek(0);
            return new BufferedInputStream(CloseShieldInputStream.wrap(Channels.newInputStream(file.getChannel())));
        }

        private ArchiveInputStream<?> openStream() throws Exception {
            String name = format == ArchiveFormat.ZIP ? ArchiveStreamFactory.ZIP : ArchiveStreamFactory.TAR;
            return new ArchiveStreamFactory().createArchiveInputStream(name, rewound());
        }

        private void each(Visitor visitor) throws Exception {
            int index = 0;
            if (sevenZFile != null) {
                for (SevenZArchiveEntry entry : sevenZFile.getEntries()) {
                    if (!visitor.visit(index++, sevenZFile.getInputStream(entry))) {
                        return;
                    }
                }
                return;
            }
            ArchiveInputStream<?> in = openStream();
            for (ArchiveEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                if (!visitor.visit(index++, in)) {
                    return;
                }
            }
        }

        private Item item(int index) throws SevenZipException {
            if (index < 0 || index >= items.size()) {
                throw new SevenZipException("no item " + index);
            }
            return items.get(index);
        }

        @Override
        public int getNumberOfItems() {
            return items.size();
        }

        @Override
        public Object getProperty(int index, PropID propID) throws SevenZipException {
            Item item = item(index);
            switch (propID) {
                case PATH:
                    return item.path;
                case IS_FOLDER:
                    return item.folder;
                default:
                    return item.size < 0 ? null : item.size;
            }
        }

        @Override
        public String getStringProperty(int index, PropID propID) throws SevenZipException {
            Object value = getProperty(index, propID);
            return value == null ? null : value.toString();
        }

        @Override
        public void extract(int[] indices, boolean testMode, IArchiveExtractCallback callback) throws SevenZipException {
            List<Integer> wanted = new ArrayList<>();
            for (int index : indices) {
                item(index);
                wanted.add(index);
            }
            try {
                each((index, data) -> {
                    if (!wanted.remove((Integer) index)) {
                        return true;
                    }
                    ISequentialOutStream out = callback.getStream(index, testMode ? ExtractAskMode.TEST : ExtractAskMode.EXTRACT);
                    ExtractOperationResult result = ExtractOperationResult.OK;
                    try {
                        byte[] buffer = new byte[8192];
                        for (int n = data.read(buffer); n >= 0; n = data.read(buffer)) {
                            if (n > 0 && out != null && !testMode) {
                                out.write(java.util.Arrays.copyOf(buffer, n));
                            }
                        }
                    } catch (SevenZipException e) {
                        throw e;
                    } catch (IOException e) {
                        // Any IOException while reading an item's data is reported as DATAERROR,
                        // whereas the library's 7-Zip also tells apart results such as CRCERROR or
                        // UNSUPPORTEDMETHOD.
                        result = ExtractOperationResult.DATAERROR;
                    }
                    callback.setOperationResult(result);
                    return !wanted.isEmpty();
                });
            } catch (SevenZipException e) {
                throw e;
            } catch (Exception e) {
                throw new SevenZipException("extraction failed: " + e.getMessage(), e);
            }
        }

        @Override
        public void close() throws SevenZipException {
            if (sevenZFile != null) {
                try {
                    sevenZFile.close();
                } catch (IOException e) {
                    throw new SevenZipException("close failed", e);
                }
            }
        }
    }
}
