/*
 * Captures every value and callback that SettingsUi.ReaderControlSheet takes and replays them into
 * it each time h is called with a composer. The constructor only stores its arguments. h casts the
 * first argument to the composer, passes seven of the captured object values to q5.j_2.f with
 * their names, and then calls the sheet with all values in field order and a fixed flags value.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Locale;

import app.download.ClickActionLambda;
import app.download.SwitchLambda;
import app.download.UiEventHandler;
import app.reader.AgentEvent;
import app.reader.EngineMode;
import app.reader.PlaybackProgress;
import app.reader.settings.SettingsUi;
import app.translate.GptVoice;
import app.tts.EttsVoice;

public final class ReadingStateLambda implements p5.e_2 {

    public final AgentEvent readingState;
    public final PlaybackProgress readProgress;
    public final String currentReadingContent;
    public final String currentTitle;
    public final int textSize;
    public final int lineSpacing;
    public final boolean autoScroll;
    public final EngineMode selectedType;
    public final Locale locale;
    public final int speed;
    public final GptVoice selectedGptVoice;
    public final EttsVoice selectedEttsVoice;
    /**
     * A raw ArrayList, so nothing here checks its element type; it reaches ReaderControlSheet as
     * it was given.
     */
    public final ArrayList items;
    /**
     * These seven callbacks share the type G0.p_2, so the compiler cannot catch two of them being
     * swapped; their order must match ReaderControlSheet's slots in the U, V, W, X, Y, Z, A
     * sequence used in h.
     */
    public final G0.p_2 callbackU;
    public final G0.p_2 callbackV;
    public final G0.p_2 callbackW;
    public final G0.p_2 callbackX;
    public final G0.p_2 callbackY;
    public final G0.p_2 callbackZ;
    public final G0.p_2 callbackA;
    public final UiEventHandler config;
    /**
     * pickerC and pickerD share a type, as do the three SettingSelectionCallback fields, so their
     * positions must also stay aligned with the call in h.
     */
    public final LanguagePickerAction pickerC;
    public final LanguagePickerAction pickerD;
    public final SettingSelectionCallback selectionE;
    public final SwitchLambda switchLambda;
    public final SettingSelectionCallback selectionG;
    public final ClickActionLambda clickAction;
    public final SettingSelectionCallback selectionI;

    /**
     * Argument order here mirrors the order in which h passes the values to ReaderControlSheet,
     * which keeps the two easy to compare.
     */
    public ReadingStateLambda(
            AgentEvent readingState,
            PlaybackProgress readProgress,
            String currentReadingContent,
            String currentTitle,
            int textSize,
            int lineSpacing,
            boolean autoScroll,
            EngineMode selectedType,
            Locale locale,
            int speed,
            GptVoice selectedGptVoice,
            EttsVoice selectedEttsVoice,
            ArrayList items,
            G0.p_2 callbackU,
            G0.p_2 callbackV,
            G0.p_2 callbackW,
            G0.p_2 callbackX,
            G0.p_2 callbackY,
            G0.p_2 callbackZ,
            G0.p_2 callbackA,
            UiEventHandler config,
            LanguagePickerAction pickerC,
            LanguagePickerAction pickerD,
            SettingSelectionCallback selectionE,
            SwitchLambda switchLambda,
            SettingSelectionCallback selectionG,
            ClickActionLambda clickAction,
            SettingSelectionCallback selectionI,
            int flags) {
        this.readingState = readingState;
        this.readProgress = readProgress;
        this.currentReadingContent = currentReadingContent;
        this.currentTitle = currentTitle;
        this.textSize = textSize;
        this.lineSpacing = lineSpacing;
        this.autoScroll = autoScroll;
        this.selectedType = selectedType;
        this.locale = locale;
        this.speed = speed;
        this.selectedGptVoice = selectedGptVoice;
        this.selectedEttsVoice = selectedEttsVoice;
        this.items = items;
        this.callbackU = callbackU;
        this.callbackV = callbackV;
        this.callbackW = callbackW;
        this.callbackX = callbackX;
        this.callbackY = callbackY;
        this.callbackZ = callbackZ;
        this.callbackA = callbackA;
        this.config = config;
        this.pickerC = pickerC;
        this.pickerD = pickerD;
        this.selectionE = selectionE;
        this.switchLambda = switchLambda;
        this.selectionG = selectionG;
        this.clickAction = clickAction;
        this.selectionI = selectionI;
    }

    @Override
    public final Object h(Object composerObj, Object paramObj) {
        U.p_2 composer = (U.p_2) composerObj;
        ((Number) paramObj).intValue();
        AgentEvent readingState = this.readingState;
        q5.j_2.f("$readingState", readingState);
        PlaybackProgress readProgress = this.readProgress;
        q5.j_2.f("$readProgress", readProgress);
        String currentReadingContent = this.currentReadingContent;
        q5.j_2.f("$currentReadingContent", currentReadingContent);
        String currentTitle = this.currentTitle;
        q5.j_2.f("$currentTitle", currentTitle);
        EngineMode selectedType = this.selectedType;
        q5.j_2.f("$selectedType", selectedType);
        // locale, items, the callbacks and the int and boolean settings go to ReaderControlSheet
        // without a q5.j_2.f call; only the seven values checked above and below get one.
        Locale locale = this.locale;
        GptVoice selectedGptVoice = this.selectedGptVoice;
        q5.j_2.f("$selectedGptVoice", selectedGptVoice);
        EttsVoice selectedEttsVoice = this.selectedEttsVoice;
        q5.j_2.f("$selectedEttsVoice", selectedEttsVoice);
        ArrayList items = this.items;
        G0.p_2 callbackU = this.callbackU;
        G0.p_2 callbackV = this.callbackV;
        G0.p_2 callbackW = this.callbackW;
        G0.p_2 callbackX = this.callbackX;
        G0.p_2 callbackY = this.callbackY;
        G0.p_2 callbackZ = this.callbackZ;
        G0.p_2 callbackA = this.callbackA;
        UiEventHandler config = this.config;
        LanguagePickerAction pickerC = this.pickerC;
        LanguagePickerAction pickerD = this.pickerD;
        SettingSelectionCallback selectionE = this.selectionE;
        SwitchLambda switchLambda = this.switchLambda;
        SettingSelectionCallback selectionG = this.selectionG;
        ClickActionLambda clickAction = this.clickAction;
        SettingSelectionCallback selectionI = this.selectionI;
        // The flags are fixed at U.d_2.Y(134217729) on every call and do not depend on the second
        // argument of h.
        int updatedFlags = U.d_2.Y(134217729);
        boolean autoScroll = this.autoScroll;
        // A positional call with 30 arguments, many of them sharing a type: 13 state values, 7
        // G0.p_2 callbacks, 8 handlers, then composer and flags. A wrong order here would still
        // compile but would wire the wrong callback.
        SettingsUi.ReaderControlSheet(readingState, readProgress, currentReadingContent, currentTitle, this.textSize, this.lineSpacing, autoScroll, selectedType, locale, this.speed, selectedGptVoice, selectedEttsVoice, items,
                callbackU, callbackV, callbackW, callbackX, callbackY, callbackZ, callbackA,
                config, pickerC, pickerD, selectionE, switchLambda, selectionG, clickAction, selectionI, composer, updatedFlags);
        return a5.y_2.a;
    }
}
