package app.download;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.ui.FontFolderFragment;

/**
 * An activity result's handler, one kind per caller. Kind 3 (app/ui FontFolderFragment): the
 * picked font folder (a document tree's Uri; null, nothing picked, changes nothing) is kept
 * readable after a restart, stored as "sp_font_folder_uri" and shown, as the reader settings'
 * folder pick (DispatchingCallback kind 3) keeps it.
 */
public final class ActivityResultLambda implements ActivityResultCallback<Object> {
    public final int kind;
    public final FontFolderFragment fragment;

    public ActivityResultLambda(int kind, FontFolderFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind != 3) {
            throw new UnsupportedOperationException("ActivityResultLambda kind " + kind);
        }
        Uri uri = (Uri) result;
        if (uri == null) {
            return;
        }
        fragment.requireContext().getContentResolver().takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        fragment.getAppSettings().fontPrefs.prefs.edit().putString("sp_font_folder_uri", uri.toString()).apply();
        fragment.fontFolderUri.setValue(uri.toString());
    }
}
