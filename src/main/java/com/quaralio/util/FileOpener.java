package com.quaralio.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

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

    /** Opens the file with the apps that view this type, through the app's file provider. */
    public static void open(File file, String mimeType) {
        Context context = AppContext.getInstance();
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        AppContext.getInstance().startActivity(view);
    }
}
