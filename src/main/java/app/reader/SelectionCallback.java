package app.reader;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * No-argument lambdas of the app that R8 merged into one class, told apart by kind, each with the
 * receiver and argument it captured. Kind 26 (ScanQrCallback's picked image): the picture at the
 * Uri, read through the receiver's content resolver; null when it is no picture.
 */
public final class SelectionCallback implements p5.a_2 {
    public final Object receiver;
    public final int kind;
    public final Object argument;

    public SelectionCallback(Object receiver, int kind, Object argument) {
        this.receiver = receiver;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public Object d() {
        switch (kind) {
            case 26:
                try (InputStream in = ((Context) receiver).getContentResolver().openInputStream((Uri) argument)) {
                    return BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            default:
                throw new UnsupportedOperationException("SelectionCallback kind " + kind + " is not written yet");
        }
    }
}
