// Stand-in for the RxImagePicker library (com.mlsdev.rximagepicker, under its R8 name a_2; not
// served by any registry): d() sets the folder for pictures, f(context).c(source) asks the system
// for a picture (100 camera, 200 gallery) through PickerActivity and hands on the picture as a file
// in that folder, or null when none comes back.
package com.mlsdev.rximagepicker;

import android.content.Context;

import java.io.File;

import rx.Observable;

public class a_2 {
    static String folder;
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
        return Observable.unsafeCreate(subscriber -> PickerActivity.start(context, source, subscriber));
    }
}
