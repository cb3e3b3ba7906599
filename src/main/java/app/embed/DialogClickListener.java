/*
 * Click handler for two dialogs, chosen by mode. Mode 0 hands the click to the player's exit
 * confirmation. Any other mode copies a bundled zip asset into the cache directory, exposes it
 * through a FileProvider URI and offers it to a share chooser, showing an error toast if the copy
 * or URI step throws.
 */
package app.embed;

import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.quaralio.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import a5.ResultHelper;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import q5.Intrinsics;
import rs.rallavio.PlayerActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Activity activity;

    public DialogClickListener(Activity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface _dialog, int _which) {
        switch (this.mode) {
            case 0:
                PlayerActivity.onExitConfirmed((PlayerActivity) this.activity, _dialog, _which);
                return;
            default:
                Activity activity = this.activity;
                Intrinsics.checkNotNullParameter("$activity", activity);
                Object objCreateFailure;
                try {
                    // The file is rewritten on every click; mkdirs returns false when the
                    // directory already exists, so its result is not checked.
                    File dir = new File(activity.getCacheDir(), "emulator_source");
                    dir.mkdirs();
                    File file = new File(dir, "QuaralioEmulatorCoreSource.zip");
                    InputStream inputStreamOpen = activity.getAssets().open("emulator-licenses/QuaralioEmulatorCoreSource.zip");
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            Intrinsics.checkNotNull(inputStreamOpen);
                            // Copies with an 8192-byte buffer. Each stream is closed exactly once:
                            // by closeFinally on failure, which keeps the original throwable, or
                            // by close on success.
                            ByteStreamsKt.copyTo(inputStreamOpen, fileOutputStream, 8192);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        fileOutputStream.close();
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(inputStreamOpen, th);
                        throw th;
                    }
                    inputStreamOpen.close();
                    // The authority is the package name plus ".fileprovider" and must match a
                    // FileProvider declared for the app. Any exception in the block becomes a
                    // Result failure instead of propagating.
                    objCreateFailure = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                } catch (Throwable th2) {
                    objCreateFailure = kotlin.ResultKt.createFailure(th2);
                }
                // A null from failureOf is taken as success, and the stored value is then cast to
                // Uri.
                if (ResultHelper.failureOf(objCreateFailure) == null) {
                    Uri uri = (Uri) objCreateFailure;
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("application/zip");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // The URI also goes into ClipData so that the read-grant flag, which covers
                    // the intent's data and clip URIs, reaches the receiving app.
                    intent.setClipData(ClipData.newRawUri(null, uri));
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // If no activity can handle the chooser, the exception is dropped without
                    // notice.
                    try {
                        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.emu_export_source)));
                    } catch (Throwable th3) {
                        kotlin.ResultKt.createFailure(th3);
                    }
                } else {
                    Toast.makeText(activity, R.string.emu_error_title, Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
