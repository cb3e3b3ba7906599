// Part of the RxImagePicker stand-in: a screen with no view of its own that asks the system's
// gallery (ACTION_GET_CONTENT) or camera (ACTION_IMAGE_CAPTURE, whose small picture comes back in
// the result) for a picture, for result, copies it into a_2's folder and hands the file on to the
// subscriber that asked; null when the user backs out or the picture can't be kept.
package com.mlsdev.rximagepicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import rx.Subscriber;

public class PickerActivity extends Activity {
    private static final String SOURCE = "source";
    private static Subscriber<? super File> waiting;

    static void start(Context context, int source, Subscriber<? super File> subscriber) {
        waiting = subscriber;
        Intent intent = new Intent(context, PickerActivity.class).putExtra(SOURCE, source);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) return;
        int source = getIntent().getIntExtra(SOURCE, 200);
        Intent intent = source == 100 ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(intent, source);
        } catch (android.content.ActivityNotFoundException e) {
            deliver(null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        File file = null;
        if (resultCode == RESULT_OK && data != null) {
            try {
                // The camera branch keeps only the small bitmap from the "data" extra, because no
                // output file is passed to the camera; the library instead hands the camera a file
                // to write the full picture into.
                file = requestCode == 100 ? save((Bitmap) data.getExtras().get("data")) : copy(data.getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        deliver(file);
    }

    private File target(String extension) {
        File dir = new File(a_2.folder);
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + "." + extension);
    }

    private File copy(Uri uri) throws Exception {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File file = target(extension != null ? extension : "jpg");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file;
    }

    private File save(Bitmap bitmap) throws Exception {
        File file = target("jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    private void deliver(File file) {
        Subscriber<? super File> subscriber = waiting;
        waiting = null;
        if (subscriber != null) {
            subscriber.onNext(file);
            subscriber.onCompleted();
        }
        finish();
    }
}
