package com.quaralio.util;

import android.webkit.URLUtil;

/** Names for downloaded files. */
public class FileNameUtil {
    public static String guessFileName(String url, String contentDisposition, String mimeType) {
        return sanitize(URLUtil.guessFileName(url, contentDisposition, mimeType));
    }

    /** Drops path separators and characters that file systems refuse. */
    public static String sanitize(String name) {
        return name.replaceAll("[\\\\/:*?\"<>|]", "_").trim();
    }
}
