// Stand-in for the RxImagePicker library (com.mlsdev.rximagepicker, under its R8 name a_2; not
// served by any registry): d() sets the folder for pictures, f(context).c(source) asks the system
// for a picture (100 camera, 200 gallery). The library brings the picked file back through a screen
// of its own, which this app has no place for, so the observable ends without a file.
package com.mlsdev.rximagepicker;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import java.io.File;

import rx.Observable;

public class a_2 {
    private static String folder;
    private final Context context;

    private a_2(Context context) {
        this.context = context;
    }

    public static void d(String path) {
        folder = path;
    }

    public static a_2 f(Context context) {
        return new a_2(context);
    }

    public Observable<File> c(int source) {
        Intent intent = source == 100 ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return Observable.empty();
    }
}
