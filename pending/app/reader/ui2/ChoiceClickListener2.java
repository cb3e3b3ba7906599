/*
 * Applies the PageLabel picked in a choice dialog to one tab through applyChoice$default; if that
 * is not done, restoreState is called on the tab and the callback's onDone runs.
 */
package app.reader.ui2;

import android.content.DialogInterface;

import app.browser.callbacks.BrowserWebView;
import app.flash.PageLabel;

import info.syvara.einkbro.activity.BrowserActivity;

import java.util.List;

public final class ChoiceClickListener2 implements DialogInterface.OnClickListener {
    public final BrowserActivity activity;
    public final BrowserWebView tab;
    public final List choices;
    public final ChoiceCallback callback;

    public ChoiceClickListener2(BrowserActivity browserActivity, BrowserWebView browserWebView, List list, ChoiceCallback choiceCallback) {
        this.activity = browserActivity;
        this.tab = browserWebView;
        this.choices = list;
        this.callback = choiceCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int clinit = BrowserActivity.$r8$clinit;
        BrowserActivity browserActivity = this.activity;
        BrowserWebView browserWebView = this.tab;
        List list = this.choices;
        ChoiceCallback choiceCallback = this.callback;
        // the choice is applied only when the dialog still belongs to the current tab
        if (browserActivity.tabController.getCurrentTab() == browserWebView
                && BrowserWebView.applyChoice$default(browserWebView, (PageLabel) list.get(i), choiceCallback, 4)) {
            return;
        }
        browserWebView.restoreState();
        choiceCallback.onDone();
    }
}
