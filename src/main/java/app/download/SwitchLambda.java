/*
 * Handles many one-argument callbacks with one Function1. The constructor stores a case index and
 * two captures, and apply2 casts its argument and the captures to the types the selected case
 * needs. The cases select all text once per focus, forward panel and timer picks, declare
 * LazyColumn rows, return to the settings panel after a folder or language choice, and toggle ad
 * block and subscription filter switches. One case also attaches or detaches a captured WebView in
 * a holder.
 */
package app.download;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.emulator.callbacks.Function1;
import app.math.TranslateScreenUtils;
import app.compose.runtime.FlowBox;
import app.focus.FocusState;
import app.text.TextFieldValue;
import q5.Intrinsics;
import app.reader.ui2.AdBlockCallback;
import app.reader.ui2.ReaderActionHandler;
import app.reader.ui2.ReaderSearchCallbacks;
import kotlin.Unit;
import app.locale.TranslationLanguage;
import app.reader.ui2.BrowserActionHandler;
import app.reader.ui.PanelKind;
import app.reader.ui.BrowserScaffold;
import app.reader.ui.BookmarkFolder;
import runtime.MutableState;
import sheets.SubscriptionActions;

import io.github.edsuns.adfilter.Filter;

/**
 * One Function1 serving many callbacks: caseIndex picks the branch in apply2, and the two captures
 * are cast to whatever that branch expects. A caseIndex and capture types that don't match fail
 * with ClassCastException only when the callback is first invoked. Built here: the ad block
 * screen's switches (28, and the default, a subscription's switch), the address bar field's focus callback (2) and the clear-data dialog's
 * redirect switch (11), 22 (a holder that shows a web view while a condition holds), 15 and 16 (the
 * reader's read-aloud playlist and voice list: their LazyColumns' rows), 12 and 13 (the playlist's
 * pick and the timer's choice, which the reader's overlay PanelLayout makes), 9 and 10 (the page menu
 * sheet's engine and language choices); the other cases below 28 wait in pending/ as SwitchLambda.2.java.
 */
public final class SwitchLambda implements Function1 {
    public final int caseIndex;
    public final Object firstCapture;
    public final Object secondCapture;

    /**
     * The arguments come in the order first capture, case index, second capture.
     */
    public SwitchLambda(Object obj, int i, Object obj2) {
        this.caseIndex = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
    }

    /**
     * Always builds case 16, capturing the TTS state and the voice-selection callback.
     */
    public SwitchLambda(app.reader.ui.TtsUiState state, Object onSelect) {
        this.caseIndex = 16;
        this.firstCapture = state;
        this.secondCapture = onSelect;
    }

    @Override
    public final Object apply2(Object obj) {
        switch (this.caseIndex) {
            // Selects all text only on the first focus event after gaining focus. The flag blocks
            // reselection while focus stays, and losing focus clears it. For "abc", gaining focus
            // sets the selection to 0..3.
            case 2:
                FocusState focusState = (FocusState) obj;
                FlowBox textState = (FlowBox) this.firstCapture;
                Intrinsics.checkParam("$state", textState);
                MutableState selectedOnThisFocus = (MutableState) this.secondCapture;
                Intrinsics.checkParam("$selectedOnThisFocus$delegate", selectedOnThisFocus);
                Intrinsics.checkParam("focusState", focusState);
                if (focusState.isFocused() && !((Boolean) selectedOnThisFocus.getValue())) {
                    textState.setValue(TextFieldValue.copy((TextFieldValue) textState.getValue(), null, TranslateScreenUtils.packTextRange(0, ((TextFieldValue) textState.getValue()).annotatedString.text.length()), 5));
                    selectedOnThisFocus.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
                if (!focusState.isFocused()) {
                    selectedOnThisFocus.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            // Passes the index to the callbacks, then calls the captured state's d().
            case 12: {
                ReaderSearchCallbacks callbacks3 = (ReaderSearchCallbacks) this.firstCapture;
                p5.a_2 state = (p5.a_2) this.secondCapture;
                callbacks3.apply2(Integer.valueOf(((Number) obj).intValue()));
                state.d();
                return Unit.INSTANCE;
            }
            // Forwards the position through k, then sends the Tts panel to the second handler
            // through k.
            case 13: {
                int position = ((Number) obj).intValue();
                ReaderActionHandler handler5 = (ReaderActionHandler) this.firstCapture;
                ReaderActionHandler closeAll = (ReaderActionHandler) this.secondCapture;
                handler5.k(Integer.valueOf(position));
                closeAll.k(reader.ReaderPanel.Tts);
                return Unit.INSTANCE;
            }
            // Declares one LazyColumn item per entry of the captured list, each rendered by
            // MenuItemListContent with the captured callback. The count is read during this call.
            case 15: {
                C.j_2 LazyColumn = (C.j_2) obj;
                java.util.List list = (java.util.List) this.firstCapture;
                p5.c_2 function1 = (p5.c_2) this.secondCapture;
                Intrinsics.checkNotNullParameter("$onChapter", function1);
                Intrinsics.checkNotNullParameter("$this$LazyColumn", LazyColumn);
                LazyColumn.items(list.size(), new B.D0_2(new ModelMappers(21), 9, list), new app.reader.ui.IndexedListGetter(5, list), new c0.b_2(-632812321, new app.reader.ui.MenuItemListContent(list, function1, 0), true));
                return Unit.INSTANCE;
            }
            // Rows come from the TTS state's systemVoices with null as the key argument. The count
            // is read once, so a changed voice list needs this call to run again.
            case 16: {
                C.j_2 LazyColumn2 = (C.j_2) obj;
                app.reader.ui.TtsUiState state5 = (app.reader.ui.TtsUiState) this.firstCapture;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.secondCapture;
                Intrinsics.checkNotNullParameter("$this$LazyColumn", LazyColumn2);
                LazyColumn2.items(state5.systemVoices.size(), null, new app.reader.ui.IndexedListGetter(1, state5.systemVoices), new c0.b_2(-632812321, new app.reader.ui.MenuItemListContent(state5.systemVoices, function12), true));
                return Unit.INSTANCE;
            }
            // Forwards the chosen folder, then sets the panel state back to Settings. Case 10 does
            // the same for a chosen language.
            case 9:
                BookmarkFolder it = (BookmarkFolder) obj;
                BrowserActionHandler folderHandler = (BrowserActionHandler) this.firstCapture;
                MutableState translatePanel3 = (MutableState) this.secondCapture;
                Intrinsics.checkParam("$translatePanel$delegate", translatePanel3);
                Intrinsics.checkParam("it", it);
                folderHandler.apply2(it);
                float panelOffset = BrowserScaffold.panelOffset;
                translatePanel3.setValue(PanelKind.Settings);
                return Unit.INSTANCE;
            case 10:
                TranslationLanguage language = (TranslationLanguage) obj;
                BrowserActionHandler handler3 = (BrowserActionHandler) this.firstCapture;
                MutableState translatePanel = (MutableState) this.secondCapture;
                Intrinsics.checkParam("$translatePanel$delegate", translatePanel);
                Intrinsics.checkParam("it", language);
                handler3.apply2(language);
                float panelOffset2 = BrowserScaffold.panelOffset;
                translatePanel.setValue(PanelKind.Settings);
                return Unit.INSTANCE;
            // Updates the local switch state before calling the callback, the same order case 28
            // uses.
            case 11:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                AdBlockCallback callback = (AdBlockCallback) this.firstCapture;
                MutableState state2 = (MutableState) this.secondCapture;
                state2.setValue(Boolean.valueOf(booleanValue2));
                callback.apply2(Boolean.valueOf(booleanValue2));
                return Unit.INSTANCE;
            case 28:
                boolean checked = ((Boolean) obj).booleanValue();
                MutableState isEnabled = (MutableState) this.secondCapture;
                // Local state first, then the callback.
                isEnabled.setValue(Boolean.valueOf(checked));
                AdBlockCallback callback2 = (AdBlockCallback) this.firstCapture;
                callback2.apply2(Boolean.valueOf(checked));
                return Unit.INSTANCE;
            // While the captured condition is true and the web view is active, the view is moved
            // into this holder and sized to fill it. It is first detached from any ViewGroup
            // parent, because a view can have only one parent.
            case 22:
                FrameLayout holder = (FrameLayout) obj;
                Intrinsics.checkParam("holder", holder);
                if (((Boolean) ((ClickActionLambda) this.firstCapture).create()).booleanValue() && !TranslateScreenUtils.isWebViewInactive((WebView) this.secondCapture)) {
                    if (((WebView) this.secondCapture).getParent() != holder) {
                        ViewParent parent = ((WebView) this.secondCapture).getParent();
                        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                        if (viewGroup != null) {
                            viewGroup.removeView((WebView) this.secondCapture);
                        }
                        holder.addView((WebView) this.secondCapture, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                // When the condition fails, the view is removed only if this holder is its parent,
                // so a view placed in another holder stays there.
                if (((WebView) this.secondCapture).getParent() == holder) {
                    holder.removeView((WebView) this.secondCapture);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            // Any case index without its own branch ends here. It expects a Boolean argument,
            // SubscriptionActions first and a Filter second, and sets that filter's enabled flag.
            default:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                SubscriptionActions translationBlock = (SubscriptionActions) this.firstCapture;
                translationBlock.setFilterEnabled((Filter) this.secondCapture, booleanValue3);
                return Unit.INSTANCE;
        }
    }
}
