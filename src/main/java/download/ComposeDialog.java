package download;

import android.app.Activity;

import app.download.DownloadHelper;

/**
 * Function0 whose behaviour is selected by kind. Kind 0: the download-complete card's action, which
 * opens the downloads page.
 */
public final class ComposeDialog implements p5.a_2 {
    public final int kind;
    public final Object target;

    public ComposeDialog(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object d() {
        switch (kind) {
            case 0:
                DownloadHelper.openDownloads((Activity) target);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
