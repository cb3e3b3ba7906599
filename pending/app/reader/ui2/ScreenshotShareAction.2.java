package app.reader.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import info.syvara.einkbro.activity.LongScreenshotPreviewActivity;

import java.io.File;

/**
 * Index 0 shares the screenshot through a chooser. Any other index hands the same file to a
 * ScreenshotCallback started on its own thread.
 */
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
            // Index 0 is built in ScreenshotShareAction.java.
            default: {
                int stable = LongScreenshotPreviewActivity.$stable;
                File imageFile = activity.imageFile;
                if (imageFile == null) {
                    q5.j_2.k("imageFile");
                    throw null;
                }
                M4.ScreenshotCallback screenshotCallback = new M4.ScreenshotCallback(activity, 23, imageFile);
                // Runs the callback on a separate thread.
                new T3.h_2(1, screenshotCallback).start();
                return a5.y_2.a;
            }
        }
    }
}
