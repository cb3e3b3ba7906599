package app.download;

import app.reader.ui.ActionClickListener;
import app.reader.ui.DialogButtonListener;
import app.download.DismissListener;
import app.reader.ui.PopupColors;
import app.browser.callbacks.BrowserWebView;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function1;
import app.result.ComposeHelpers;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.support.v4.media.session.b_2;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import info.syvara.einkbro.activity.BrowserActivity;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Ref.BooleanRef;
import text.StringUtils;
import text.StringMatchUtilsKt;

/**
 * The rest of DownloadDialogTask (see DownloadDialogTask.java in src/main/java, which holds kind
 * 0, the download dialog): not compiled; kind 1 joins the class in src/main/java when
 * BrowserActivity.handlePageFinished is in the build.
 *
 * Runnable with two jobs selected by kind. The fields hold different types per kind, so the
 * constructor for each kind fixes the casts in run().
 */
public final class DownloadDialogTask implements Runnable {
    // 0: show the download dialog, 1: hand a finished page load back to the browser
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final String url;
    public final Object owner;
    public final FunctionBase callback;

    /**
     * Kind 1: primary is the finished flag, secondary the web view, owner the activity, callback
     * the done function.
     */
    public DownloadDialogTask(BrowserWebView webView, BrowserActivity browserActivity, String url, Function1 done, BooleanRef finished) {
        this.kind = 1;
        this.primary = finished;
        this.secondary = webView;
        this.url = url;
        this.owner = browserActivity;
        this.callback = done;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // Kind 1 only forwards its fields to handlePageFinished, with null as the last
                // argument.
                BooleanRef finished = (BooleanRef) this.primary;
                BrowserWebView webView = (BrowserWebView) this.secondary;
                BrowserActivity browserActivity = (BrowserActivity) this.owner;
                Function1 done = (Function1) this.callback;
                BrowserActivity.handlePageFinished(finished, webView, this.url, browserActivity, done, null);
                return;
            }
        }
    }
}
