/*
 * Replays a single VoiceSettingsSection call. The constructor stores thirteen values and two flag
 * words in final fields. Each applyPair call casts its first argument to Composer, unboxes its
 * second, runs the null-checks, and forwards the thirteen values, the Composer and both normalized
 * flag words, then returns Unit.INSTANCE. Because nothing is reassigned, every call uses the same
 * inputs and only the Composer differs.
 */
package app.ui;

import app.download.ClickActionLambda;
import app.emulator.callbacks.Function2;
import kotlin.Unit;
import q5.Intrinsics;
import app.reader.settings.SettingsUi;
import app.reader.AgentEvent;
import app.reader.EngineMode;
import app.reader.ui.PopupColors;
import androidx.compose.runtime.Composer;
import app.compose.runtime.FlowUtils;
import app.translate.GptVoice;
import app.tts.EttsVoice;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Holds every argument of VoiceSettingsSection so the same call can be repeated with whatever
 * Composer is passed in.
 */
public final class SettingsContentLambda implements Function2 {
    public final PopupColors service;
    public final AgentEvent readingState;
    public final EngineMode selectedType;
    public final Locale locale;
    public final GptVoice selectedGptVoice;
    public final EttsVoice selectedEttsVoice;
    /**
     * Holds the list reference that was passed in, so changes its owner makes to that list show up
     * in later calls.
     */
    public final ArrayList voices;
    public final SettingSelectionCallback onVoiceChange;
    public final LanguagePickerAction onRateChange;
    public final LanguagePickerAction onPitchChange;
    public final SettingSelectionCallback onVolumeChange;
    public final ClickActionLambda playbackState;
    public final SettingSelectionCallback onPreviewChange;
    /**
     * Stored unchanged. Bit 0 is set only in the copy passed at call time, so a stored 6 goes to
     * normalizeFlags as 7 and a stored 7 stays 7.
     */
    public final int flagsA;
    public final int flagsB;

    /**
     * Each parameter is assigned to the field with the same name, and no argument is checked here.
     */
    public SettingsContentLambda(PopupColors service, AgentEvent readingState, EngineMode selectedType, Locale locale, GptVoice selectedGptVoice, EttsVoice selectedEttsVoice, ArrayList voices, SettingSelectionCallback onVoiceChange, LanguagePickerAction onRateChange, LanguagePickerAction onPitchChange, SettingSelectionCallback onVolumeChange, ClickActionLambda playbackState, SettingSelectionCallback onPreviewChange, int flagsA, int flagsB) {
        this.service = service;
        this.readingState = readingState;
        this.selectedType = selectedType;
        this.locale = locale;
        this.selectedGptVoice = selectedGptVoice;
        this.selectedEttsVoice = selectedEttsVoice;
        this.voices = voices;
        this.onVoiceChange = onVoiceChange;
        this.onRateChange = onRateChange;
        this.onPitchChange = onPitchChange;
        this.onVolumeChange = onVolumeChange;
        this.playbackState = playbackState;
        this.onPreviewChange = onPreviewChange;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * The int in obj2 is unboxed and dropped, so it must be a non-null Integer but has no effect
     * on the call.
     */
    @Override
    public final Object applyPair(Object obj, Object obj2) {
        // A non-Composer first argument throws ClassCastException here, before any null-check
        // runs.
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only these four captured values are null-checked here. The others go to
        // VoiceSettingsSection as they were captured.
        Intrinsics.checkParameter("$readingState", this.readingState);
        Intrinsics.checkParameter("$selectedType", this.selectedType);
        Intrinsics.checkParameter("$selectedGptVoice", this.selectedGptVoice);
        Intrinsics.checkParameter("$selectedEttsVoice", this.selectedEttsVoice);
        // Bit 0 is forced on in flagsA before normalizing, and flagsB is passed as is. The
        // argument order must match the VoiceSettingsSection parameters exactly.
        SettingsUi.VoiceSettingsSection(service, readingState, selectedType, locale, selectedGptVoice, selectedEttsVoice, voices, onVoiceChange, onRateChange, onPitchChange, onVolumeChange, playbackState, onPreviewChange, composer, FlowUtils.normalizeFlags(flagsA | 1), FlowUtils.normalizeFlags(flagsB));
        return Unit.INSTANCE;
    }
}
