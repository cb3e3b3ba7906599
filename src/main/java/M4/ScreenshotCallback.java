/*
 * Copies a picture file into the device's shared Pictures collection through MediaStore, then
 * shows a short notice saying whether it worked. run calls save, which adds a PNG entry named
 * after the file, opens a stream to that entry and copies the file's bytes into it; any failed
 * step gives false.
 */
package M4;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.quaralio.R;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Kind 23, the screenshot preview's save (run on its own thread): the picture is copied into the
 * shared Pictures collection under its file name, then a notice says whether it was saved.
 */
public final class ScreenshotCallback implements Runnable {
    public final Activity activity;
    public final int kind;
    public final File imageFile;

    public ScreenshotCallback(Activity activity, int kind, File imageFile) {
        this.activity = activity;
        this.kind = kind;
        this.imageFile = imageFile;
    }

    @Override
    public void run() {
        boolean saved = save();
        // The notice is posted with runOnUiThread because run may execute off the UI thread, and a
        // Toast must be shown from it.
        activity.runOnUiThread(() -> Toast.makeText(activity, saved ? R.string.screenshot_saved : R.string.screenshot_save_failed,
                Toast.LENGTH_SHORT).show());
    }

    private boolean save() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFile.getName());
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = activity.getContentResolver();
        // insert gives null when the provider declines the entry, so nothing is written.
        Uri item = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (item == null) {
            return false;
        }
        // try-with-resources closes the stream whether the copy succeeds or throws.
        try (OutputStream out = resolver.openOutputStream(item)) {
            if (out == null) {
                return false;
            }
            Files.copy(imageFile.toPath(), out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
