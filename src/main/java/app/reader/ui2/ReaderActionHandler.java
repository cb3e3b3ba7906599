/*
 * k casts the receiver to the activity a kind needs and the argument to that kind's type, then
 * either writes one or two settings through ReaderPreferences, ReadingSettings or AppSettings2
 * delegates keyed by their propertyRefs entries, or forwards to an activity method. Most settings
 * kinds finish with applyReaderSettings(false), and kinds 2 to 5 also raise the activity's page
 * counter by one after that. Kinds 6 and 7 update Compose MutableIntState values instead and
 * restart auto mode only when it is on. invoke only delegates to k, and kinds with no case throw
 * UnsupportedOperationException.
 */
package app.reader.ui2;

import info.syvara.einkbro.activity.EpubReaderActivity;
import info.syvara.einkbro.activity.QuaralioArchiveReaderActivity;
import info.syvara.einkbro.activity.QuaralioReaderLibraryActivity;
import app.download.ReaderHelper;
import app.reader2.LocalBook;
import aiprovider.serializers.AppSettings2;
import aiprovider.serializers.ReaderPreferences;
import aiprovider.serializers.ReadingSettings;
import app.reader.ui.ReaderSettingsPanel;
import app.util2.AppUtils2;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

/**
 * Handles many reader actions in one class, chosen by kind. Each kind expects its own argument
 * type and receiver type in i. Every branch returns a5.y_2.a. Built here: kinds 0 and 1 (the page settings panel's
 * brightness level and its follow-system switch), 2 (its colour theme), 8 (its page turn mode), kind 3 (the reader's
 * backgrounds panel: the background chosen), kinds 4 and 5 (the reader's eye-care panel: eye care on or
 * off, and its tone), 6 and 7 (the auto page panel: its mode and speed), 9-12 (the reading settings' page turn by touch and by the
 * volume keys, the read-aloud entry and mixing with other audio), 13-16 (the read-aloud
 * panels' timer, speed, engine and voice: EpubReaderActivity's setReaderTts* methods, which this bound
 * reference names), 17 (show a panel of the reader's overlay), kind 18 (the archive
 * reader's entry click) and 21 (the library shelf's book click); the other kinds wait in pending/ as
 * ReaderActionHandler.2.java.
 */
public final class ReaderActionHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * Fixed at construction; it alone selects the branch k runs.
     */
    public final int kind;

    /**
     * Forwards the arguments in FunctionReferenceImpl's order (arity, receiver, owner, name,
     * signature, flags); kind is kept apart and only steers k.
     */
    public ReaderActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Builds a one-argument reference bound to obj, owned by EpubReaderActivity with flags 0,
     * whose name and signature come from kind; obj must still match the receiver type that kind's
     * case casts to.
     */
    public ReaderActionHandler(int kind, Object obj) {
        super(1, obj, EpubReaderActivity.class, methodName(kind), methodSignature(kind), 0);
        this.kind = kind;
    }

    /**
     * Kinds 14 to 16 get their own setter names; every other value, including 13 and all
     * non-speech kinds, gets setReaderTtsTimer.
     */
    private static String methodName(int kind) {
        switch (kind) {
            case 14:
                return "setReaderTtsSpeed";
            case 15:
                return "setReaderTtsEngine";
            case 16:
                return "setReaderTtsVoice";
            default:
                return "setReaderTtsTimer";
        }
    }

    /**
     * Must be given the same kind as methodName; the (I) or (Ljava/lang/String;) part matches the
     * argument k casts for kinds 13 to 16.
     */
    private static String methodSignature(int kind) {
        switch (kind) {
            case 14:
                return "setReaderTtsSpeed(I)V";
            case 15:
                return "setReaderTtsEngine(Ljava/lang/String;)V";
            case 16:
                return "setReaderTtsVoice(Ljava/lang/String;)V";
            default:
                return "setReaderTtsTimer(I)V";
        }
    }

    // Kotlin's name for k (the reference's raw FunctionBase keeps it off R8's Function1 type, p5.c_2).
    public final Object invoke(Object obj) {
        return k(obj);
    }

    /**
     * A wrong argument type or receiver for the kind throws ClassCastException. Kinds 0–17 need
     * EpubReaderActivity, 18 needs QuaralioArchiveReaderActivity, 19–22 need
     * QuaralioReaderLibraryActivity, and the default needs ReaderFragment.
     */
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0:
                // Any boxed Number is accepted, and intValue truncates, so 55.8 becomes 55.
                int intValue = ((Number) obj).intValue();
                EpubReaderActivity activity = (EpubReaderActivity) this.receiver;
                ReaderPreferences readerPreferences0 = activity.getSettings().readerPreferences;
                // Follow-system is switched off before the manual level is written, so moving the
                // level always takes brightness over from the system; the level is coerced into
                // 20..100, so 5 is stored as 20.
                readerPreferences0.brightnessFollowSystem.setBoolean(readerPreferences0, ReaderPreferences.propertyRefs[7], false);
                ReaderPreferences readerPreferences0b = activity.getSettings().readerPreferences;
                readerPreferences0b.brightnessPercent.setInt(readerPreferences0b, ReaderPreferences.propertyRefs[6], AppUtils2.coerceInInt(intValue, 20, 100));
                activity.applyReaderSettings(false);
                return a5.y_2.a;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                EpubReaderActivity activity2 = (EpubReaderActivity) this.receiver;
                ReaderPreferences readerPreferences1 = activity2.getSettings().readerPreferences;
                // Only the flag changes; brightnessPercent keeps its last manual value for when
                // follow-system is switched off again.
                readerPreferences1.brightnessFollowSystem.setBoolean(readerPreferences1, ReaderPreferences.propertyRefs[7], booleanValue);
                activity2.applyReaderSettings(false);
                return a5.y_2.a;
            case 2:
                int intValue2 = ((Number) obj).intValue();
                EpubReaderActivity activity3 = (EpubReaderActivity) this.receiver;
                List list = ReaderSettingsPanel.colorThemes;
                // The index is coerced into colorThemes' indices, then compared with lastIndex,
                // which is floored at 0 for an empty list.
                int lastIndex = b5.p_2.O(list);
                int coerceIn = AppUtils2.coerceInInt(intValue2, 0, lastIndex);
                // With lastIndex 3, input 3 turns on nightFilterEnabled and customThemeActive and
                // leaves themeIndex and backgroundIndex as they were; input 1 clears the
                // background to -1 and stores theme 1.
                if (coerceIn == (lastIndex < 0 ? 0 : lastIndex)) {
                    ReaderPreferences customPreferences = activity3.getSettings().readerPreferences;
                    customPreferences.nightFilterEnabled.setBoolean(customPreferences, ReaderPreferences.propertyRefs[3], true);
                    AppSettings2 settings = activity3.getSettings();
                    settings.customThemeActive.setBoolean(settings, AppSettings2.propertyRefs[2], true);
                } else {
                    ReaderPreferences readerPreferences = activity3.getSettings().readerPreferences;
                    readerPreferences.backgroundIndex.setInt(readerPreferences, ReaderPreferences.propertyRefs[2], -1);
                    activity3.getSettings().readerPreferences.setThemeIndex(coerceIn);
                }
                activity3.applyReaderSettings(false);
                // Kinds 2 to 5 raise the page counter by one after applying settings; kinds 0, 1
                // and 8 to 12 do not touch it.
                activity3.getPageCounter().setIntValue(activity3.getPageCounter().getIntValue() + 1);
                return a5.y_2.a;
            case 3:
                int intValue3 = ((Number) obj).intValue();
                EpubReaderActivity activity4 = (EpubReaderActivity) this.receiver;
                ReaderPreferences readerPreferences3 = activity4.getSettings().readerPreferences;
                // An index outside backgrounds, including any negative one, is saved as -1; with
                // five backgrounds, 4 stays 4 and 5 becomes -1.
                int background = intValue3 >= 0 && intValue3 < ReaderSettingsPanel.backgrounds.size() ? intValue3 : -1;
                readerPreferences3.backgroundIndex.setInt(readerPreferences3, ReaderPreferences.propertyRefs[2], background);
                // A real background moves a theme at the last index (floored at 0) back to 0;
                // saving -1 never changes the theme.
                if (intValue3 >= 0 && intValue3 < ReaderSettingsPanel.backgrounds.size()) {
                    int colorTheme = activity4.getSettings().readerPreferences.getThemeIndex();
                    List list2 = ReaderSettingsPanel.colorThemes;
                    int lastIndex2 = b5.p_2.O(list2);
                    if (colorTheme == (lastIndex2 < 0 ? 0 : lastIndex2)) {
                        activity4.getSettings().readerPreferences.setThemeIndex(0);
                    }
                }
                activity4.applyReaderSettings(false);
                activity4.getPageCounter().setIntValue(activity4.getPageCounter().getIntValue() + 1);
                return a5.y_2.a;
            case 4:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                EpubReaderActivity activity5 = (EpubReaderActivity) this.receiver;
                ReaderPreferences readerPreferences2 = activity5.getSettings().readerPreferences;
                readerPreferences2.eyeCareEnabled.setBoolean(readerPreferences2, ReaderPreferences.propertyRefs[4], booleanValue2);
                // Eye care is saved either way, but only turning it on can move the theme from the
                // last index back to 0.
                if (booleanValue2) {
                    int colorTheme2 = activity5.getSettings().readerPreferences.getThemeIndex();
                    List list3 = ReaderSettingsPanel.colorThemes;
                    int lastIndex3 = b5.p_2.O(list3);
                    if (colorTheme2 == (lastIndex3 < 0 ? 0 : lastIndex3)) {
                        activity5.getSettings().readerPreferences.setThemeIndex(0);
                    }
                }
                activity5.applyReaderSettings(false);
                activity5.getPageCounter().setIntValue(activity5.getPageCounter().getIntValue() + 1);
                return a5.y_2.a;
            case 5:
                int intValue4 = ((Number) obj).intValue();
                EpubReaderActivity activity6 = (EpubReaderActivity) this.receiver;
                ReaderPreferences readerPreferences5 = activity6.getSettings().readerPreferences;
                // The tone is coerced into 0 up to b5.p_2.O of eyeCareTones before it is saved as
                // eyeCareStrength.
                readerPreferences5.eyeCareStrength.setInt(readerPreferences5, ReaderPreferences.propertyRefs[5], AppUtils2.coerceInInt(intValue4, 0, b5.p_2.O(ReaderSettingsPanel.eyeCareTones)));
                activity6.applyReaderSettings(false);
                activity6.getPageCounter().setIntValue(activity6.getPageCounter().getIntValue() + 1);
                return a5.y_2.a;
            case 6:
                int intValue5 = ((Number) obj).intValue();
                EpubReaderActivity activity7 = (EpubReaderActivity) this.receiver;
                // The mode is coerced into 0..1, put into the activity's MutableIntState, and the
                // state's value, not the local, is what gets persisted.
                int coerceInInt = AppUtils2.coerceInInt(intValue5, 0, 1);
                androidx.compose.runtime.MutableIntState modeState = activity7.getAutoPageMode();
                modeState.setIntValue(coerceInInt);
                ReaderPreferences readerPreferences6 = activity7.getSettings().readerPreferences;
                readerPreferences6.autoPageModeIndex.setInt(readerPreferences6, ReaderPreferences.propertyRefs[12], modeState.getIntValue());
                // Scroll speed and the auto-page delay are reset on every mode change, even while
                // auto page is off.
                activity7.resetScrollSpeed();
                activity7.setAutoPageDelay(0L);
                epub.EpubReaderView epubReaderController = activity7.epubReader;
                // A null epubReader skips only the reader flags; with auto page on, mode 0
                // activates continuous scrolling and mode 1 chapter joining, and with it off both
                // are deactivated.
                if (epubReaderController != null) {
                    epubReaderController.setReaderContinuousAutoScrollActive(activity7.isAutoPageEnabled() && modeState.getIntValue() == 0);
                    epubReaderController.setReaderAutoCoverJoinChaptersActive(activity7.isAutoPageEnabled() && modeState.getIntValue() == 1);
                }
                // Auto mode is restarted only when it is already enabled, so a mode change never
                // turns it on.
                if (activity7.isAutoPageEnabled()) {
                    activity7.startAutoMode();
                }
                return a5.y_2.a;
            case 7:
                int intValue6 = ((Number) obj).intValue();
                EpubReaderActivity activity8 = (EpubReaderActivity) this.receiver;
                // The speed is coerced into 1..16, held in getFontSizeLevel's state, and that
                // state's value is saved as autoPageSpeed.
                int coerceInInt2 = AppUtils2.coerceInInt(intValue6, 1, 16);
                androidx.compose.runtime.MutableIntState levelState = activity8.getFontSizeLevel();
                levelState.setIntValue(coerceInInt2);
                ReaderPreferences readerPreferences7 = activity8.getSettings().readerPreferences;
                readerPreferences7.autoPageSpeed.setInt(readerPreferences7, ReaderPreferences.propertyRefs[11], levelState.getIntValue());
                if (activity8.isAutoPageEnabled()) {
                    activity8.startAutoMode();
                }
                return a5.y_2.a;
            case 8:
                int intValue7 = ((Number) obj).intValue();
                EpubReaderActivity activity9 = (EpubReaderActivity) this.receiver;
                ReaderPreferences readerPreferences8 = activity9.getSettings().readerPreferences;
                // The page turn mode is coerced into pageTurnModes' index range before it is
                // saved.
                readerPreferences8.pageModeIndex.setInt(readerPreferences8, ReaderPreferences.propertyRefs[1], AppUtils2.coerceInInt(intValue7, 0, b5.p_2.O(ReaderSettingsPanel.pageTurnModes)));
                ReadingSettings readingSettings = activity9.getSettings().readingSettings;
                ReaderPreferences readerPreferences8b = activity9.getSettings().readerPreferences;
                // The saved index is read back, so scrollMode follows the coerced value: with four
                // modes an input of 7 is saved as 3 and sets scrollMode true, while any other
                // index sets it false.
                boolean scrollTurn = readerPreferences8b.pageModeIndex.getInt(readerPreferences8b, ReaderPreferences.propertyRefs[1]).intValue() == 3;
                readingSettings.scrollMode.setBoolean(readingSettings, ReadingSettings.propertyRefs[2], scrollTurn);
                activity9.applyReaderSettings(false);
                return a5.y_2.a;
            case 9:
                // Kinds 9 to 12 each write one boolean with its own propertyRefs entry and reapply
                // settings, without touching the page counter.
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                EpubReaderActivity activity10 = (EpubReaderActivity) this.receiver;
                ReadingSettings readingSettings2 = activity10.getSettings().readingSettings;
                readingSettings2.primaryToggle.setBoolean(readingSettings2, ReadingSettings.propertyRefs[0], booleanValue3);
                activity10.applyReaderSettings(false);
                return a5.y_2.a;
            case 10:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                EpubReaderActivity activity11 = (EpubReaderActivity) this.receiver;
                ReadingSettings readingSettings3 = activity11.getSettings().readingSettings;
                readingSettings3.secondaryToggle.setBoolean(readingSettings3, ReadingSettings.propertyRefs[5], booleanValue4);
                activity11.applyReaderSettings(false);
                return a5.y_2.a;
            case 11:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                EpubReaderActivity activity12 = (EpubReaderActivity) this.receiver;
                ReaderPreferences readerPreferences11 = activity12.getSettings().readerPreferences;
                readerPreferences11.showListenEntry.setBoolean(readerPreferences11, ReaderPreferences.propertyRefs[13], booleanValue5);
                activity12.applyReaderSettings(false);
                return a5.y_2.a;
            case 12:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                EpubReaderActivity activity13 = (EpubReaderActivity) this.receiver;
                ReaderPreferences readerPreferences12 = activity13.getSettings().readerPreferences;
                readerPreferences12.allowAudioMix.setBoolean(readerPreferences12, ReaderPreferences.propertyRefs[14], booleanValue6);
                activity13.applyReaderSettings(false);
                return a5.y_2.a;
            // The speech kinds only forward to EpubReaderActivity's setters; the int kinds go
            // through Number.intValue, so a Long 90 arrives as 90.
            case 13:
                ((EpubReaderActivity) this.receiver).setReaderTtsTimer(((Number) obj).intValue());
                return a5.y_2.a;
            case 14:
                ((EpubReaderActivity) this.receiver).setReaderTtsSpeed(((Number) obj).intValue());
                return a5.y_2.a;
            case 15:
                // The String kinds run q5.j_2.f on the argument, named p0, before casting it.
                q5.j_2.f("p0", obj);
                ((EpubReaderActivity) this.receiver).setReaderTtsEngine((String) obj);
                return a5.y_2.a;
            case 16:
                q5.j_2.f("p0", obj);
                ((EpubReaderActivity) this.receiver).setReaderTtsVoice((String) obj);
                return a5.y_2.a;
            case 17:
                reader.ReaderPanel panelType = (reader.ReaderPanel) obj;
                q5.j_2.f("p0", panelType);
                EpubReaderActivity activity18 = (EpubReaderActivity) this.receiver;
                // Only setOverlayState is called; no preference is written and settings are not
                // reapplied.
                activity18.setOverlayState(panelType);
                return a5.y_2.a;
            case 18:
                ArchiveTextEntry archiveTextEntry = (ArchiveTextEntry) obj;
                q5.j_2.f("p0", archiveTextEntry);
                QuaralioArchiveReaderActivity quaralioArchiveReaderActivity = (QuaralioArchiveReaderActivity) this.receiver;
                int noFlags = QuaralioArchiveReaderActivity.NO_FLAGS;
                // The entry is handled only when the activity's intent carries a data Uri; without
                // one the click does nothing.
                Uri data = quaralioArchiveReaderActivity.getIntent().getData();
                if (data != null) {
                    // An ArchiveImportCoroutine built from the activity, that Uri and the entry
                    // goes to A5.E_2.u together with the activity's lifecycleScope, which is
                    // cancelled when the activity's lifecycle is destroyed.
                    A5.E_2.u(LifecycleOwnerKt.getLifecycleScope(quaralioArchiveReaderActivity), null, 0, new ArchiveImportCoroutine(quaralioArchiveReaderActivity, data, archiveTextEntry, null), 3);
                }
                return a5.y_2.a;
            case 21:
                LocalBook localBook2 = (LocalBook) obj;
                q5.j_2.f("p0", localBook2);
                QuaralioReaderLibraryActivity quaralioReaderLibraryActivity3 = (QuaralioReaderLibraryActivity) this.receiver;
                int sentinel2 = QuaralioReaderLibraryActivity.DEFAULT_SENTINEL;
                // Opening is left entirely to ReaderHelper.openBook with the library activity and
                // the clicked book.
                ReaderHelper.openBook(quaralioReaderLibraryActivity3, localBook2);
                return a5.y_2.a;
            default:
                // Any kind without a case, such as 19, 20, 22 or a negative value, throws
                // UnsupportedOperationException with the kind in its message.
                throw new UnsupportedOperationException("ReaderActionHandler kind " + kind + " waits in ReaderActionHandler.2.java");
        }
    }
}
