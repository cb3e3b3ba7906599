package com.quaralio.util;

import android.content.Intent;
import android.net.Uri;

import com.quaralio.AppContext;

import java.io.File;

/** Hands a page or a file to other apps. */
public class FileOpener {
    /** Offers the page's title and address to the apps that share text. */
    public static void share(String title, String url) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, url);
        AppContext.getInstance().startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Opens the file with the apps that view this type. */
    public static void open(File file, String mimeType) {
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), mimeType)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContext.getInstance().startActivity(view);
    }
}
