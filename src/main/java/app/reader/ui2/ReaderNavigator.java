package app.reader.ui2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.download.QuaralioDownloadSnapshot;
import info.syvara.einkbro.activity.BrowserActivity;

/**
 * The downloads list's navigator (DownloadRecordsContent names it TabFactory): a card's source
 * address (CallbackLambda kind 25) opens the download's page in a browser tab.
 */
public final class ReaderNavigator implements p5.c_2 {
    public final Activity activity;

    public ReaderNavigator(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final Object k(Object obj) {
        QuaralioDownloadSnapshot download = (QuaralioDownloadSnapshot) obj;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(download.record.url), activity, BrowserActivity.class));
        return a5.y_2.a;
    }
}
