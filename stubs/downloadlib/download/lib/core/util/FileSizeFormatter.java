// Stand-in for a download library's FileSizeFormatter (download.lib.core.util, served by no
// registry): a byte count as text in B, KB, MB or GB, and a file's size.
package download.lib.core.util;

import java.io.File;
import java.util.Locale;

public class FileSizeFormatter {
    public static String format(long bytes) {
        if (bytes < 1024) return bytes + " B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit]);
    }

    /** The file's length in bytes, 0 when it does not exist. */
    public static long getSize(File file) {
        return file.exists() ? file.length() : 0;
    }
}
