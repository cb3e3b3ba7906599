/*
 * Serves as a one-argument URI callback for PrintHost in two modes picked by kind: 0 offers a
 * download-complete dialog, and any other kind opens a share chooser for the stored URI as a PDF.
 * Both modes return kotlin.Unit.
 */
package app.browser;

import android.content.Intent;
import android.net.Uri;

import com.quaralio.R;

import app.dialog.ThemedDialogHelper;
import app.reader.ui2.DownloadActionCallback;
import q5.Intrinsics;

public final class DownloadUriHandler implements p5.c_2 {
    public final int kind;
    public final PrintHost owner;
    public final Uri uri;

    public DownloadUriHandler(PrintHost printHost, Uri uri, int i) {
        this.kind = i;
        this.owner = printHost;
        this.uri = uri;
    }

    @Override
    public final Object k(Object obj) {
        kotlin.Unit unit;
        switch (this.kind) {
            case 0:
                Uri result = (Uri) obj;
                PrintHost owner = this.owner;
                Uri savedUri = this.uri;
                Intrinsics.f("it", result);
                // The dialog action uses the URI given at construction, not the one received; the
                // other arguments are showDialog's defaults.
                ((ThemedDialogHelper) owner.dialogHelperState.getValue()).showDialog(null, R.string.toast_downloadComplete, null, null, new DownloadActionCallback(owner, 16, savedUri), null, true, true);
                break;
            default:
                Uri shared = (Uri) obj;
                PrintHost owner2 = this.owner;
                Intrinsics.f("this$0", owner2);
                Intrinsics.f("it", shared);
                Uri pdfUri = this.uri;
                Intrinsics.c(pdfUri);
                // The send intent carries the stored URI as a stream extra with read permission
                // granted, so the app picked in the chooser can open the content. The chooser has
                // no title.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("application/pdf");
                intent.putExtra("android.intent.extra.STREAM", pdfUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Intent chooser = Intent.createChooser(intent, null);
                owner2.context.startActivity(chooser);
                break;
        }
        unit = kotlin.Unit.INSTANCE;
        return unit;
    }
}
