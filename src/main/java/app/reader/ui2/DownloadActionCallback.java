package app.reader.ui2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.browser.PrintHost;
import app.result.ResultKt;
import com.quaralio.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The download dialog's OK. Kind 16 (the print to PDF's dialog, app.browser.DownloadUriHandler kind
 * 0) opens the saved PDF in an app that shows PDFs (no file shows what it does: this build's choice);
 * the files make no other kind.
 */
public final class DownloadActionCallback implements Function0<Unit> {
    public final Object owner;
    public final int kind;
    public final Object payload;

    public DownloadActionCallback(Object owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public Unit invoke() {
        PrintHost host = (PrintHost) owner;
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType((Uri) payload, "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            host.context.startActivity(view);
        } catch (ActivityNotFoundException e) {
            ResultKt.showToast(host.context, R.string.toast_error);
        }
        return Unit.INSTANCE;
    }
}
