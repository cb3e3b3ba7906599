package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Stand-in for AndroidX's activity result contracts, which R8 merged into one class chosen by kind.
 * Kind 6 is StartActivityForResult: the input intent is started as it is and the result comes back
 * as g.a_2 (result code and intent). Kind 3 is OpenDocumentTree (app/ui FontFolderFragment's folder
 * pick): the input, a Uri or null, is where the picker starts, and the result is the picked tree's
 * Uri, null when nothing was picked. Kind 2 is OpenDocument (the scripts screen's file pick): the
 * input is the MIME types, the result the picked document's Uri, null when nothing was picked. The
 * other kinds' callers are not in the build yet.
 */
public final class H_2 extends ActivityResultContract<Object, Object> {
    public final int kind;

    public H_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (kind == 3) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            if (input != null) {
                intent.putExtra(android.provider.DocumentsContract.EXTRA_INITIAL_URI, (android.net.Uri) input);
            }
            return intent;
        }
        if (kind == 2) {
            return new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input);
        }
        if (kind != 6) {
            throw new UnsupportedOperationException("contract kind " + kind);
        }
        return (Intent) input;
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (kind == 2 || kind == 3) {
            return resultCode == android.app.Activity.RESULT_OK && intent != null ? intent.getData() : null;
        }
        return new g.a_2(resultCode, intent);
    }
}
