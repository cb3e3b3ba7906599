/*
 * Shows a download prompt on an activity for a URL and an optional file name. It first checks the
 * saved download records, under the store's lock, for a successful download whose file still
 * exists in the public Downloads folder and matches by name or, when no name is given, by URL
 * without its fragment. A match shows a re-download dialog with cancel and re-download buttons; no
 * match shows a confirmation dialog with one start button. Both dialogs are built in code and kept
 * in b_2.a after any dialog stored there is dismissed. Clicks and dismissal go to
 * ClickActionLambda, DeferredActivitySetup and DismissListener, which share a BooleanRef per
 * dialog.
 */
package app.download;

import app.reader.ui.ActionClickListener;
import app.reader.ui.DialogButtonListener;
import app.download.DismissListener;
import app.reader.ui.PopupColors;
import app.browser.callbacks.BrowserWebView;
import app.emulator.callbacks.Factory;
import app.emulator.callbacks.Function1;
import app.reader.ui.PopupColorsKtKt;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.support.v4.media.session.b_2;
import android.text.TextUtils;
import android.view.View;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import info.syvara.einkbro.activity.BrowserActivity;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Ref.BooleanRef;
import text.StringUtils;
import text.StringMatchUtilsKt;

/**
 * The fields are typed Object and run() casts them back by kind. The only constructor sets kind 0
 * and stores the activity, file name, ClickActionLambda and Factory in primary, secondary, owner
 * and callback.
 */
public final class DownloadDialogTask implements Runnable {
    // 0: show the download dialog, 1: hand a finished page load back to the browser
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final String url;
    public final Object owner;
    public final Object callback;

    /**
     * fileName may be blank; record matching then compares URLs, and the confirmation dialog shows
     * the URL as its title.
     */
    public DownloadDialogTask(Activity activity, String url, String fileName, ClickActionLambda clickActionLambda, Factory factory) {
        this.kind = 0;
        this.primary = activity;
        this.url = url;
        this.secondary = fileName;
        this.owner = clickActionLambda;
        this.callback = factory;
    }

    @Override
    public final void run() {
        // Only kind 0 has a branch, so any other value makes run() return without doing anything.
        switch (this.kind) {
            case 0: {
                Activity activity = (Activity) this.primary;
                String url = this.url;
                String fileName = (String) this.secondary;
                ClickActionLambda clickActionLambda = (ClickActionLambda) this.owner;
                Factory factory = (Factory) this.callback;
                // A task that runs after its activity has started finishing does nothing: no
                // records are read and no dialog is shown.
                if (activity.isFinishing()) {
                    return;
                }
                boolean found = false;
                // Holding the store's monitor makes the record scan wait for, and block, any other
                // code that locks DownloadRecordStore.INSTANCE. The file-existence checks inside
                // also run under that lock.
                synchronized (DownloadRecordStore.INSTANCE) {
                    List<QuaralioDownloadRecord> loadRecords = DownloadRecordStore.loadRecords(activity);
                    // A null or empty record list leaves found false, so the user gets the plain
                    // confirmation dialog.
                    if (loadRecords != null && !loadRecords.isEmpty()) {
                        for (QuaralioDownloadRecord downloadRecord : loadRecords) {
                            // A non-blank file name matches a record with the same name, ignoring
                            // case. For example, "report.pdf" does not match "old_report.pdf".
                            boolean nameMatches = !StringUtils.isBlank(fileName) && fileName.equalsIgnoreCase(downloadRecord.fileName);
                            boolean urlMatches = false;
                            // The URL is compared only when no file name was given, so with a name
                            // the URL plays no part. For example, with a blank name,
                            // "page.html#top" and " page.html " match after trimming and cutting
                            // at '#'.
                            if (StringUtils.isBlank(fileName)) {
                                // Without a file name, compare the URLs ignoring their fragment
                                String recordUrl = StringUtils.trim(downloadRecord.url).toString();
                                String pageUrl = StringUtils.trim(url).toString();
                                urlMatches = StringUtils.substringBefore(recordUrl, '#', recordUrl).equals(StringUtils.substringBefore(pageUrl, '#', pageUrl));
                            }
                            // A record counts only when its state is exactly "success" and a file
                            // with the record's own name is still present in the public Downloads
                            // directory. A successful record whose file was deleted therefore does
                            // not trigger the re-download prompt. Calling equals on the literal
                            // makes a null state count as no match.
                            if ("success".equals(downloadRecord.state)) {
                                if (new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), downloadRecord.fileName).exists() && (nameMatches || urlMatches)) {
                                    found = true;
                                    // The first qualifying record is enough; the rest of the list
                                    // is not examined.
                                    break;
                                }
                            }
                        }
                    }
                }
                if (found) {
                    // This branch passes 0 to DeferredActivitySetup, 9 to ClickActionLambda, 2 to
                    // ActionClickListener and 1 to DismissListener. The other branch passes 1, 8,
                    // 1 and 0, so the two dialogs drive the same classes with different selector
                    // values.
                    DeferredActivitySetup deferredActivitySetup = new DeferredActivitySetup(activity, factory, clickActionLambda, 0);
                    // Checked again before any window is created, because showing a Dialog on an
                    // activity that is going away can fail to attach its window.
                    if (activity.isFinishing()) {
                        return;
                    }
                    // Dismissing the dialog kept in b_2.a before replacing it closes an earlier
                    // prompt from this code instead of stacking a second one. That earlier
                    // dialog's own dismiss listener still runs.
                    Dialog dialog = b_2.a;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Dialog dialog2 = new Dialog(activity);
                    // The same BooleanRef goes to the button action and to the dismiss listener, so
                    // both share one flag for this dialog.
                    BooleanRef boolRef2 = new BooleanRef();
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    // A tap outside the dialog cancels it, and cancelling also dismisses it, so
                    // the DismissListener set below runs on that path too.
                    dialog2.setCanceledOnTouchOutside(true);
                    // Only the re-download button triggers this action, through
                    // ActionClickListener. It carries the shared flag, so the dismiss listener can
                    // see whether the action ran.
                    ClickActionLambda redownloadAction = new ClickActionLambda(boolRef2, 9, deferredActivitySetup);
                    float f = activity.getResources().getDisplayMetrics().density;
                    PopupColors themeColors = PopupColorsKtKt.popupColors(activity);
                    FrameLayout frameLayout = new FrameLayout(activity);
                    frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    // The outer frame fills the whole window and draws the scrim colour itself.
                    // Being clickable, it consumes taps that land beside the card.
                    frameLayout.setBackgroundColor(themeColors.scrimArgb);
                    frameLayout.setClickable(true);
                    FrameLayout frameLayout2 = new FrameLayout(activity);
                    LinearLayout linearLayout = new LinearLayout(activity);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    Integer num = themeColors.panelBorderArgb;
                    linearLayout.setBackground(b_2.p(f, themeColors.panelArgb, 30, num, 16));
                    linearLayout.setElevation(b_2.o(f, 24));
                    linearLayout.setPadding(b_2.o(f, 20), b_2.o(f, 26), b_2.o(f, 20), b_2.o(f, 22));
                    // The card fills the width of frameLayout2, and that width is fixed when
                    // frameLayout2 is added to the outer frame below.
                    frameLayout2.addView(linearLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                    // The header row carries the already-downloaded title and a
                    // DialogButtonListener bound to this dialog with selector 0.
                    linearLayout.addView(b_2.l(activity, app.i18n.Strings.tr("已下载过该文件"), new DialogButtonListener(dialog2, 0)), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, b_2.o(f, 42)));
                    TextView textView = new TextView(activity);
                    textView.setText(fileName);
                    textView.setTextColor(themeColors.mutedTextArgb);
                    textView.setTextSize(16.0f);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    // One line with an end ellipsis keeps a long file name from growing the card;
                    // for example, a long PDF name ends in "…" instead of wrapping.
                    textView.setMaxLines(1);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setPadding(b_2.o(f, 16), 0, b_2.o(f, 16), 0);
                    textView.setBackground(b_2.p(f, themeColors.controlArgb, 14, themeColors.controlBorderArgb, 16));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, b_2.o(f, 50));
                    layoutParams.topMargin = b_2.o(f, 18);
                    linearLayout.addView(textView, layoutParams);
                    TextView textView2 = new TextView(activity);
                    textView2.setText(app.i18n.Strings.tr("是否重新下载？"));
                    textView2.setTextColor(themeColors.textArgb);
                    textView2.setTextSize(17.0f);
                    textView2.setGravity(Gravity.CENTER);
                    textView2.setMaxLines(1);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, b_2.o(f, 34));
                    layoutParams2.topMargin = b_2.o(f, 14);
                    linearLayout.addView(textView2, layoutParams2);
                    LinearLayout linearLayout2 = new LinearLayout(activity);
                    linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout2.setGravity(Gravity.CENTER);
                    TextView textView3 = new TextView(activity);
                    textView3.setText(app.i18n.Strings.tr("取消"));
                    textView3.setTextColor(themeColors.textArgb);
                    textView3.setTextSize(17.0f);
                    textView3.setGravity(Gravity.CENTER);
                    textView3.setBackground(b_2.p(f, themeColors.controlArgb, 25, null, 24));
                    textView3.setClickable(true);
                    textView3.setOnClickListener(new DialogButtonListener(dialog2, 0));
                    // A width of 0 with weight 1.0 on both buttons, plus the fixed-width spacer
                    // between them, splits the row's remaining width equally between cancel and
                    // re-download.
                    linearLayout2.addView(textView3, new LinearLayout.LayoutParams(0, b_2.o(f, 50), 1.0f));
                    linearLayout2.addView(new View(activity), new LinearLayout.LayoutParams(b_2.o(f, 12), 1));
                    TextView textView4 = new TextView(activity);
                    textView4.setText(app.i18n.Strings.tr("重新下载"));
                    textView4.setTextColor(Color.WHITE);
                    textView4.setTextSize(17.0f);
                    textView4.setTypeface(Typeface.DEFAULT_BOLD);
                    textView4.setGravity(Gravity.CENTER);
                    textView4.setBackground(b_2.p(f, Color.rgb(20, 148, 246), 25, null, 24));
                    textView4.setClickable(true);
                    textView4.setOnClickListener(new ActionClickListener(dialog2, 2, redownloadAction));
                    linearLayout2.addView(textView4, new LinearLayout.LayoutParams(0, b_2.o(f, 50), 1.0f));
                    LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, b_2.o(f, 50));
                    layoutParams3.topMargin = b_2.o(f, 18);
                    linearLayout.addView(linearLayout2, layoutParams3);
                    // The card sits centred in the full-screen frame with a fixed width from
                    // b_2.o(f, 326) and a height that wraps its content.
                    frameLayout.addView(frameLayout2, new FrameLayout.LayoutParams(b_2.o(f, 326), FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                    dialog2.setContentView(frameLayout);
                    // The dismiss listener receives the same flag as the re-download action and
                    // the caller's original ClickActionLambda. It runs whatever closes the dialog:
                    // the cancel button, an outside tap, back, or replacement by a later prompt.
                    dialog2.setOnDismissListener(new DismissListener(dialog2, boolRef2, clickActionLambda, 1));
                    // The dialog is stored before show() so that the next task can find and
                    // dismiss it even while it is showing.
                    b_2.a = dialog2;
                    dialog2.show();
                    Window window = dialog2.getWindow();
                    if (window != null) {
                        // These window settings are applied after show(): a transparent
                        // background, no system dim, and a full-screen layout. The outer frame's
                        // scrim then does the darkening and covers the screen.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        window.setGravity(Gravity.CENTER);
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    }
                } else {
                    // No matching finished download was found, so the user is asked to confirm a
                    // new download.
                    DeferredActivitySetup deferredActivitySetup = new DeferredActivitySetup(activity, factory, clickActionLambda, 1);
                    if (activity.isFinishing()) {
                        return;
                    }
                    Dialog dialog = b_2.a;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    Dialog dialog2 = new Dialog(activity);
                    // As in the other branch, this one flag is shared by the start action and the
                    // dismiss listener.
                    BooleanRef boolRef2 = new BooleanRef();
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setCanceledOnTouchOutside(true);
                    // The title falls back to the URL when the file name is blank, so the field is
                    // never left empty for a nameless download.
                    String title = !StringUtils.isBlank(fileName) ? fileName : url;
                    ClickActionLambda startAction = new ClickActionLambda(boolRef2, 8, deferredActivitySetup);
                    float f = activity.getResources().getDisplayMetrics().density;
                    PopupColors themeColors = PopupColorsKtKt.popupColors(activity);
                    FrameLayout frameLayout = new FrameLayout(activity);
                    frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    frameLayout.setBackgroundColor(themeColors.scrimArgb);
                    frameLayout.setClickable(true);
                    FrameLayout frameLayout2 = new FrameLayout(activity);
                    LinearLayout linearLayout = new LinearLayout(activity);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    Integer num = themeColors.panelBorderArgb;
                    // This branch styles through b_2.n and b_2.m, passing the same numbers that
                    // the other branch passes to b_2.p and b_2.o.
                    linearLayout.setBackground(b_2.n(f, themeColors.panelArgb, 30, num, 16));
                    linearLayout.setElevation(b_2.m(f, 24));
                    linearLayout.setPadding(b_2.m(f, 20), b_2.m(f, 26), b_2.m(f, 20), b_2.m(f, 22));
                    frameLayout2.addView(linearLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                    linearLayout.addView(b_2.l(activity, app.i18n.Strings.tr("下载确认"), new DialogButtonListener(dialog2, 1)), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, b_2.m(f, 42)));
                    TextView textView = new TextView(activity);
                    textView.setText(title);
                    textView.setTextColor(themeColors.mutedTextArgb);
                    textView.setTextSize(17.0f);
                    textView.setGravity(Gravity.CENTER_VERTICAL);
                    textView.setMaxLines(1);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setPadding(b_2.m(f, 16), 0, b_2.m(f, 16), 0);
                    textView.setBackground(b_2.n(f, themeColors.controlArgb, 14, themeColors.controlBorderArgb, 16));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, b_2.m(f, 50));
                    layoutParams.topMargin = b_2.m(f, 20);
                    linearLayout.addView(textView, layoutParams);
                    TextView textView2 = new TextView(activity);
                    textView2.setText(app.i18n.Strings.tr("开始下载"));
                    textView2.setTextColor(Color.WHITE);
                    textView2.setTextSize(17.0f);
                    textView2.setTypeface(Typeface.DEFAULT_BOLD);
                    textView2.setGravity(Gravity.CENTER);
                    textView2.setBackground(b_2.n(f, Color.rgb(20, 148, 246), 25, null, 24));
                    textView2.setClickable(true);
                    // This dialog has no cancel button. Besides this start button, its only
                    // listeners are the header's DialogButtonListener (selector 1) and the dismiss
                    // listener.
                    textView2.setOnClickListener(new ActionClickListener(dialog2, 1, startAction));
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, b_2.m(f, 50));
                    layoutParams2.topMargin = b_2.m(f, 18);
                    linearLayout.addView(textView2, layoutParams2);
                    frameLayout.addView(frameLayout2, new FrameLayout.LayoutParams(b_2.m(f, 326), FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                    dialog2.setContentView(frameLayout);
                    // The dismiss listener gets selector 0 here, against 1 in the re-download
                    // branch, together with the shared flag and the caller's ClickActionLambda.
                    dialog2.setOnDismissListener(new DismissListener(dialog2, boolRef2, clickActionLambda, 0));
                    b_2.a = dialog2;
                    dialog2.show();
                    Window window = dialog2.getWindow();
                    if (window != null) {
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        window.setGravity(Gravity.CENTER);
                        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    }
                }
                return;
            }
        }
    }
}
