/*
 * Dispatches one stored click action per branch number: create() casts arg and arg2 to what the
 * chosen branch expects, runs that action, and returns Unit, except branch 24, which returns a
 * Boolean. The branches close a tab sheet; hand a chosen item, language, engine, voice, mode or
 * setting to a callback; dismiss upload or loading dialogs; submit a query or page; toggle a
 * reading setting; or open a voice or font-size flow. The branches share nothing beyond the two
 * captured objects. A value stored with the wrong type for its branch fails with
 * ClassCastException at click time.
 */
package app.download;

import app.reader.ui.PreferencesSnapshot;
import app.reader.ui.TtsEngineItem;
import app.reader.ui.MultiLambda2;
import app.reader.ui.BookmarkFolder;
import app.reader.ui.TranslatePanelLambda;
import app.reader.ui.ReaderBackgroundChoice;
import app.ui.TurnSettingsFragment;
import app.ui.SettingSelectionCallback;
import app.ui.FullscreenDialogFragment;
import app.ui.ModeChoice;
import app.ui.DismissRunnable;
import app.ui.BaseComposeFragment;
import app.ui.HexFormatter;
import app.ui.TranslationFragment;
import app.ui.ComposeActivity;
import app.ui.FontSizeDialog;
import app.ui.CustomFontSizeLoader;
import app.ui.DialogActionHandlers;
import app.ui.TtsVoiceDialogFragment;
import app.ui.SettingsUpdateLambda;
import app.ui.flows.WebViewSource;
import app.dialog.ThemedDialogHelper;
import app.browser.SearchStyleConfig;
import app.browser.DialogSlot;
import app.browser.QueryInput;
import app.browser.tabs.TabSheet;
import app.browser.callbacks.BrowserWebView;
import app.browser.callbacks.HistoryEntry;
import app.reader.ui2.ReaderActionHandler;
import app.reader.EngineMode;
import app.locale.TranslationLanguage;
import app.translate.TranslationEntry;
import app.emulator.callbacks.Function1;
import app.emulator.callbacks.Factory;
import app.webview.PageDescriptor;
import aiprovider.serializers.ReadingSettings;
import app.tts.VoiceProfile;
import app.coroutines.BuildersKt;
import app.state.ToggleState;
import kotlinx.coroutines.CoroutineScope;
import app.compose.runtime.FlowBox;
import runtime.MutableState;
import compose.state.FloatValue;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import collections.ListUtils;
import text.StringUtils;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Ref.BooleanRef;
import q5.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Result;
import kotlin.Unit;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import java.util.List;
import java.util.Locale;

/**
 * The rest of ClickActionLambda (see ClickActionLambda.java in src/main/java, which holds branches
 * 0, 8 and 9, the download dialog's, 10 and 11, the reader page settings', and 1 and 21): not compiled; each branch joins the class in src/main/java
 * when what it names is in the build.
 *
 * One click callback: branch picks the action, and arg and arg2 are cast per branch to what the
 * caller stored.
 */
public final class ClickActionLambda implements Factory {
    /**
     * Selects the case in create(); any value not listed falls to the default branch, which treats
     * arg as a mode choice and arg2 as the mode state.
     */
    public final int branch;
    public final Object arg;
    public final Object arg2;

    /**
     * The parameter order is arg, branch, arg2, not the field order, so callers pass the branch
     * number in the middle.
     */
    public ClickActionLambda(Object arg, int branch, Object arg2) {
        this.branch = branch;
        this.arg = arg;
        this.arg2 = arg2;
    }

    /**
     * Every branch that breaks returns Unit.INSTANCE; only branch 24 returns early with its own
     * Boolean.
     */
    @Override
    public final Object create() {
        boolean jsScrollFallbackApplied = false;
        Unit unit = Unit.INSTANCE;
        Object arg2 = this.arg2;
        Object arg = this.arg;
        switch (this.branch) {
            case 3:
                MutableState sheetVisible = (MutableState)arg;
                TabSheet tabSheet = (TabSheet)arg2;
                // Sets the visible flag to false first and then asks the sheet to hide, so the
                // state already reads false when the sheet's hide runs.
                sheetVisible.setValue(Boolean.FALSE);
                tabSheet.hide();

                break;

            case 4:
                HexFormatter onClick = (HexFormatter)arg;
                Intrinsics.checkNotNullParameter("$onClick", onClick);
                HistoryEntry album = (HistoryEntry)arg2;
                Intrinsics.checkNotNullParameter("$album", album);
                onClick.apply(album);

                break;

            case 5:
                Function1 onLanguageSelected = (Function1)arg;
                Intrinsics.checkNotNullParameter("$onSelected", onLanguageSelected);
                TranslationLanguage language = (TranslationLanguage)arg2;
                Intrinsics.checkNotNullParameter("$language", language);
                onLanguageSelected.apply(language);

                break;

            case 6:
                Function1 onEngineSelected = (Function1)arg;
                Intrinsics.checkNotNullParameter("$onSelected", onEngineSelected);
                BookmarkFolder engine = (BookmarkFolder)arg2;
                Intrinsics.checkNotNullParameter("$engine", engine);
                onEngineSelected.apply(engine);

                break;

            case 13:
                DialogSlot setSlot = (DialogSlot)arg;
                ObjectRef uploadingDialogRef = (ObjectRef)arg2;
                // Clears the slot before dismissing; the dialog reference may still hold null if
                // no dialog was created, and then only the slot is cleared.
                setSlot.apply2(null);
                Dialog uploadingDialog = (Dialog)uploadingDialogRef.element;
                if (uploadingDialog != null) {
                    uploadingDialog.dismiss();
                }

                break;

            case 14:
                DialogSlot setSlot2 = (DialogSlot)arg;
                ObjectRef uploadingDialogRef2 = (ObjectRef)arg2;
                // Same steps as branch 13: clear the slot, then dismiss the dialog only if the
                // reference holds one.
                setSlot2.apply2(null);
                Dialog uploadingDialog2 = (Dialog)uploadingDialogRef2.element;
                if (uploadingDialog2 != null) {
                    uploadingDialog2.dismiss();
                }

                break;

            case 15:
                ThemedDialogHelper dialogHelper = (ThemedDialogHelper)arg;
                Intrinsics.checkNotNullParameter("this$0", dialogHelper);
                ObjectRef albumDialog = (ObjectRef)arg2;
                Object launcher = BrowserLauncher.instance;
                // Opens a fixed sign-up page through the browser launcher with the helper's
                // activity, then closes the loading dialog if one is stored.
                BrowserLauncher.openUrl(dialogHelper.activity, "https://www.instapaper.com/user/register");
                Dialog loadingDialog = (Dialog)albumDialog.element;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

                break;

            case 16:
                ToggleState toggleState = (ToggleState)arg;
                MultiLambda2 $onItemClick = (MultiLambda2)arg2;
                // Refreshes first so that enabled is read after the refresh; the item callback
                // then runs only when the toggle is on, with null as its argument.
                toggleState.refresher.refresh();
                if (toggleState.enabled) $onItemClick.apply2(null);

                break;

            case 17:
                ComposeActivity composeActivity = (ComposeActivity)arg;
                Intrinsics.checkNotNullParameter("this$0", composeActivity);
                runtime.MutableState albumUrl = (MutableState)arg2;
                // Blank or whitespace-only input does nothing; otherwise the trimmed text is
                // submitted, e.g. "  cats " becomes "cats", and applyChanges(false, false) runs
                // after the submit.
                if (!StringUtils.isBlank((String)albumUrl.getValue())) {
                    String submit1Cleaned = StringUtils.trim((String)albumUrl.getValue()).toString();

                    ((QueryInput)composeActivity.content).submit(submit1Cleaned);
                    composeActivity.applyChanges(false, false);
                }

                break;

            case 18:
                VoiceProfile voice = (VoiceProfile)arg2;
                // Hands the voice to the callback stored in arg.
                Intrinsics.checkNotNullParameter("$voice", voice);
                ((ActionCallback)arg).apply2(voice);

                break;

            case 19:
                FontSizeDialog fontSizeDialog = (FontSizeDialog)arg;
                Intrinsics.checkNotNullParameter("this$0", fontSizeDialog);
                FloatValue fontSizeEditText = (FloatValue)arg2;
                // Starts CustomFontSizeLoader as a coroutine on the scope obtained from the
                // dialog, passing the dialog and the edit field's value holder; the click returns
                // without waiting for it.
                BuildersKt.launch(androidx.lifecycle.X_2.h(fontSizeDialog), null, 0, new CustomFontSizeLoader(fontSizeDialog, fontSizeEditText, null), 3);

                break;

            case 20:
                DialogActionHandlers a = (DialogActionHandlers)arg;
                DialogActionHandlers b = (DialogActionHandlers)arg2;
                // Runs a before b, so whatever the first handler changes is in place when the
                // second runs.
                a.create();
                b.create();

                break;

            case 22:
                TranslationFragment translationFragment = (TranslationFragment)arg;
                Intrinsics.checkNotNullParameter("this$0", translationFragment);
                PageDescriptor descriptor = (PageDescriptor)arg2;
                // Submits the descriptor to the fragment's model now and posts the dismiss to the
                // root view, so the fragment closes on a later pass of the main loop rather than
                // inside this click.
                Intrinsics.checkNotNullParameter("$descriptor", descriptor);
                ((QueryInput)translationFragment.model).submit(descriptor);
                translationFragment.getRootView().post(new DismissRunnable(translationFragment, 1));

                break;

            case 23:
                BaseComposeFragment turnSettings = (TurnSettingsFragment)arg;
                Intrinsics.checkNotNullParameter("this$0", turnSettings);
                MutableState enableTurn$delegate = (MutableState)arg2;
                Intrinsics.checkNotNullParameter("$enableTurn", enableTurn$delegate);
                ReadingSettings readingSettings = turnSettings.getAppSettings().readingSettings;
                // Inverts the stored flag, true becomes false and false becomes true, and writes
                // it through the preference bound to the first property.
                boolean enabled = !readingSettings.isEnabled();
                readingSettings.getClass();
                KProperty property = ReadingSettings.properties[0];
                readingSettings.enabledPref.setBoolean(readingSettings, property, enabled);
                // Reads the setting back after the write, so the UI state mirrors what was stored
                // instead of the locally computed value.
                enableTurn$delegate.setValue(Boolean.valueOf(turnSettings.getAppSettings().readingSettings.isEnabled()));

                break;

            case 24:
                WebViewSource webViewSource = (WebViewSource)arg;
                WebView webView = (WebView)arg2;
                // Compares by reference: returns true only when the source's current view is this
                // very WebView object, and false otherwise.
                return webViewSource.currentView() == webView ? true : jsScrollFallbackApplied;

            case 25:
                androidx.fragment.app.t_2 fragment = (FullscreenDialogFragment)arg;
                Intrinsics.checkNotNullParameter("this$0", fragment);
                // Shows the voice picker under the tag "ETtsVoiceDialog", passing a
                // SettingsUpdateLambda built on voiceState with index 3 as its callback.
                MutableState voiceState = (MutableState)arg2;
                (new TtsVoiceDialogFragment(new SettingsUpdateLambda(voiceState, 3))).show(fragment.f(), "ETtsVoiceDialog");

                break;

            // Branches 26 to 28 each pass arg2 to the same callback type, cast to the engine mode,
            // voice or translation entry that branch carries.
            case 26:
                ((SettingSelectionCallback)arg).apply2((EngineMode)arg2);
                break;

            case 27:
                ((SettingSelectionCallback)arg).apply2((VoiceProfile)arg2);
                break;

            case 28:
                ((SettingSelectionCallback)arg).apply2((TranslationEntry)arg2);
                break;

            default:
                // Every unlisted branch number lands here; arg must be a mode choice and arg2 the
                // mode state, whose value becomes the choice's mode.
                ModeChoice modeChoice = (ModeChoice)arg;
                Intrinsics.checkNotNullParameter("$choice", modeChoice);
                MutableState mode$delegate = (MutableState)arg2;
                Intrinsics.checkNotNullParameter("$mode$delegate", mode$delegate);
                mode$delegate.setValue(modeChoice.mode);

                break;
        }

        return unit;
    }

}
