package app.reader.ui2;

import android.content.DialogInterface;

import app.browser.callbacks.BrowserWebView;
import app.flash.LabeledKey;
import info.syvara.einkbro.activity.BrowserActivity;

import java.util.List;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    public final Object selected;
    public final BrowserWebView settings;
    public final q5.q_2 state;
    public final BrowserActivity activity;
    public final List choices;
    public final ChoiceCallback onApplied;

    public ChoiceClickListener(q5.q_2 clickedFlag, BrowserActivity browserActivity, Object selectedItem, BrowserWebView browserWebView, List choiceList, ChoiceCallback choiceCallback) {
        this.state = clickedFlag;
        this.activity = browserActivity;
        this.selected = selectedItem;
        this.settings = browserWebView;
        this.choices = choiceList;
        this.onApplied = choiceCallback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        q5.q_2 clickedFlag = this.state;
        BrowserActivity browserActivity = this.activity;
        q5.j_2.f("this$0", browserActivity);
        Object selectedItem = this.selected;
        BrowserWebView browserWebView = this.settings;
        List list = this.choices;
        q5.j_2.f("$choices", list);
        ChoiceCallback choiceCallback = this.onApplied;
        // The flag is set before any check, so it is marked even when the choice is applied in
        // place.
        clickedFlag.g = true;
        // The choice is applied only if the activity's pending Flash request and current view are
        // still the ones captured when the listener was made. If they changed, or applyChoice
        // returns false, the activity drops its pending request and the callback runs directly. i must be a valid
        // index into choices.
        if (browserActivity.pendingFlashRequest == selectedItem && browserActivity.browserState.getCurrentView() == browserWebView && browserWebView.applyChoice((LabeledKey) list.get(i), choiceCallback)) {
            return;
        }
        browserActivity.clearFlashRequest();
        choiceCallback.run();
    }
}
