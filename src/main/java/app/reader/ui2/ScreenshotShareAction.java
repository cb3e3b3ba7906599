/*
 * Two actions on the long screenshot preview activity, chosen by the index fixed at construction.
 * Index 0 shares imageFile as a PNG through a FileProvider URI and the system chooser. Any other
 * index hands the activity and imageFile to a ScreenshotCallback.
 */
package app.reader.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import info.syvara.einkbro.activity.LongScreenshotPreviewActivity;

import java.io.File;

public final class ScreenshotShareAction implements p5.a_2 {
    public final int index;
    public final LongScreenshotPreviewActivity activity;

    public ScreenshotShareAction(LongScreenshotPreviewActivity longScreenshotPreviewActivity, int index) {
        this.index = index;
        this.activity = longScreenshotPreviewActivity;
    }

    @Override
    public final Object d() {
        switch (index) {
            case 0: {
                int stable = LongScreenshotPreviewActivity.$stable;
                Context applicationContext = activity.getApplicationContext();
                // The authority is built from the package name and ".fileprovider"; it must match
                // a declared FileProvider, or getUriForFile throws IllegalArgumentException.
                String authority = Y5.a_2.m(activity.getPackageName(), ".fileprovider");
                File imageFile = activity.imageFile;
                if (imageFile == null) {
                    q5.j_2.k("imageFile");
                    // throw null raises a NullPointerException, so a missing imageFile aborts the
                    // action right after q5.j_2.k is called.
                    throw null;
                }
                Uri uri = FileProvider.getUriForFile(applicationContext, authority, imageFile);
                q5.j_2.e("getUriForFile(...)", uri);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/png");
                intent.putExtra("android.intent.extra.STREAM", uri);
                // Without the read grant, the receiving app could not open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(intent, app.i18n.Strings.tr("\u5206\u4eab\u56fe\u7247")));
                return a5.y_2.a;
            }
            default: {
                int stable = LongScreenshotPreviewActivity.$stable;
                File imageFile = activity.imageFile;
                if (imageFile == null) {
                    q5.j_2.k("imageFile");
                    throw null;
                }
                M4.ScreenshotCallback screenshotCallback = new M4.ScreenshotCallback(activity, 23, imageFile);
                // Runs the callback on a separate thread.
                new Thread(screenshotCallback).start();
                // d() returns right after start; the thread is neither joined nor kept.
                return a5.y_2.a;
            }
        }
    }
}
