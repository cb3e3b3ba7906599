/*
 * Builds the body of a playback screen for a FullscreenDialogFragment in two kinds. Kind 1 wraps a
 * kind-0 instance in ThemeDefaults.SiteToggleRow. Kind 0 keeps four settings-backed states in
 * composer slots, collects seven PlaybackViewModel flows, and hands their current values and a set
 * of callbacks to u6.b_2.O. The callbacks call fragment or view-model methods, or write a setting
 * and then the matching slot state through SettingSelectionCallback. A user choice therefore
 * updates both the preference and the value shown on the next pass.
 */
package app.ui;

import aiprovider.serializers.AiSettings;
import app.download.ClickActionLambda;
import app.download.SwitchLambda;
import app.download.UiEventHandler;
import app.gpt.GptVoice;
import app.reader.AgentEvent;
import app.reader.EngineMode;
import app.reader.PlaybackProgress;
import app.reader.PlaybackViewModel;
import app.reader.ui.ThemeDefaults;
import app.voice.AgentEventState;

public final class PlayerScreenContent implements p5.e_2 {
    public final int kind;

    public final FullscreenDialogFragment fragment;

    public PlayerScreenContent(FullscreenDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object first, Object second) {
        switch (this.kind) {
            case 0:
                U.p_2 composer = (U.p_2) first;
                // The body is skipped only when (second & 11) == 2 and composer.C() is true. For
                // example, 2 & 11 = 2 can skip, while 3 & 11 = 3 always runs the body.
                if ((((Number) second).intValue() & 11) == 2 && composer.C()) {
                    composer.P();
                } else {
                    composer.V(-69476520);
                    Object engineModeSlot = composer.L();
                    U.P empty = U.l.a;
                    U.P policy = U.P.m;
                    FullscreenDialogFragment fullscreenDialogFragment = this.fragment;
                    // A slot that comes back equal to U.l.a is filled from the current settings
                    // and stored with f0. Any other value is used as is, so the settings are not
                    // re-read into it.
                    if (engineModeSlot == empty) {
                        engineModeSlot = U.d_2.N(fullscreenDialogFragment.getAppSettings().tts.getEngineType(), policy);
                        composer.f0(engineModeSlot);
                    }
                    U.W_2 mutableState = (U.W_2) engineModeSlot;
                    Object ettsVoiceSlot = Y5.a_2.i(-69473670, composer, false);
                    if (ettsVoiceSlot == empty) {
                        ettsVoiceSlot = U.d_2.N(fullscreenDialogFragment.getAppSettings().tts.getEttsVoice(), policy);
                        composer.f0(ettsVoiceSlot);
                    }
                    U.W_2 mutableState2 = (U.W_2) ettsVoiceSlot;
                    Object gptVoiceSlot = Y5.a_2.i(-69470786, composer, false);
                    if (gptVoiceSlot == empty) {
                        AiSettings apiTypes = fullscreenDialogFragment.getAppSettings().aiSettings;
                        // The voice is picked by the ordinal stored under K_GPT_VOICE_OPTION. A
                        // missing key gives 0, the first entry. SettingSelectionCallback writes
                        // the ordinal to the same key.
                        gptVoiceSlot = U.d_2.N((GptVoice) GptVoice.entries.get(apiTypes.prefs.getInt("K_GPT_VOICE_OPTION", 0)), policy);
                        composer.f0(gptVoiceSlot);
                    }
                    U.W_2 mutableState3 = (U.W_2) gptVoiceSlot;
                    Object speechRateSlot = Y5.a_2.i(-69467871, composer, false);
                    if (speechRateSlot == empty) {
                        // Speech rate uses U.d_2.M instead of N, and is read back with g() when
                        // passed on.
                        speechRateSlot = U.d_2.M(fullscreenDialogFragment.getAppSettings().tts.getSpeechRate());
                        composer.f0(speechRateSlot);
                    }
                    U.a0_2 speechRateState = (U.a0_2) speechRateSlot;
                    composer.q(false);
                    // Each of the seven PlaybackViewModel flows is collected the same way, with
                    // flag 8.
                    U.Q0_2 progressState = U.d_2.y(((PlaybackViewModel) fullscreenDialogFragment.viewModelProvider.getValue()).progressFlow, composer, 8);
                    U.Q0_2 eventState = U.d_2.y(((PlaybackViewModel) fullscreenDialogFragment.viewModelProvider.getValue()).eventFlow, composer, 8);
                    U.Q0_2 textState = U.d_2.y(((PlaybackViewModel) fullscreenDialogFragment.viewModelProvider.getValue()).textFlow, composer, 8);
                    U.Q0_2 translationState = U.d_2.y(((PlaybackViewModel) fullscreenDialogFragment.viewModelProvider.getValue()).translationFlow, composer, 8);
                    U.Q0_2 positionState = U.d_2.y(((PlaybackViewModel) fullscreenDialogFragment.viewModelProvider.getValue()).positionFlow, composer, 8);
                    U.Q0_2 totalState = U.d_2.y(((PlaybackViewModel) fullscreenDialogFragment.viewModelProvider.getValue()).totalFlow, composer, 8);
                    U.Q0_2 playingState = U.d_2.y(((PlaybackViewModel) fullscreenDialogFragment.viewModelProvider.getValue()).playingFlow, composer, 8);
                    // These values are read from the collected states on each pass of this body.
                    AgentEvent agentEvent = (AgentEvent) eventState.getValue();
                    PlaybackProgress playbackProgress = (PlaybackProgress) progressState.getValue();
                    String str = (String) textState.getValue();
                    String str2 = (String) translationState.getValue();
                    int position = ((Number) positionState.getValue()).intValue();
                    int total = ((Number) totalState.getValue()).intValue();
                    Boolean bool = (Boolean) playingState.getValue();
                    FullscreenDialogFragment fullscreenDialogFragment2 = this.fragment;
                    // Locale and pitch are read straight from getAppSettings on each pass, not
                    // from a slot. The ETTS voice state is passed after the GPT voice, the reverse
                    // of the slot order. The G0.p_2 instances tagged 6 to 12 bind dismiss,
                    // readCurrentArticle, reset, nextArticle, pauseOrResume and the two toggles.
                    // LanguagePickerAction 0 and 1 open the TTS settings and the language dialog.
                    // SettingSelectionCallback kinds 0, 1 and 2 each get the slot state matching
                    // their setting.
                    u6.b_2.O(agentEvent, playbackProgress, str, str2, position, total, bool, (EngineMode) mutableState.getValue(), fullscreenDialogFragment2.getAppSettings().tts.getLocale(), speechRateState.g(), (GptVoice) mutableState3.getValue(), (AgentEventState) mutableState2.getValue(), fullscreenDialogFragment2.getAppSettings().tts.getPitch(), new G0.p_2(0, fullscreenDialogFragment2, FullscreenDialogFragment.class, "dismiss", "dismiss()V", 0, 6), new G0.p_2(0, fullscreenDialogFragment2, FullscreenDialogFragment.class, "readCurrentArticle", "readCurrentArticle()V", 0, 7), new G0.p_2(0, (PlaybackViewModel) fullscreenDialogFragment.viewModelProvider.getValue(), PlaybackViewModel.class, "reset", "reset()V", 0, 8), new G0.p_2(0, (PlaybackViewModel) fullscreenDialogFragment.viewModelProvider.getValue(), PlaybackViewModel.class, "nextArticle", "nextArticle()V", 0, 9), new G0.p_2(0, (PlaybackViewModel) fullscreenDialogFragment.viewModelProvider.getValue(), PlaybackViewModel.class, "pauseOrResume", "pauseOrResume()V", 0, 10), new G0.p_2(0, (PlaybackViewModel) fullscreenDialogFragment.viewModelProvider.getValue(), PlaybackViewModel.class, "toggleShowCurrentText", "toggleShowCurrentText()V", 0, 11), new G0.p_2(0, (PlaybackViewModel) fullscreenDialogFragment.viewModelProvider.getValue(), PlaybackViewModel.class, "toggleShowTranslation", "toggleShowTranslation()V", 0, 12), new UiEventHandler(1, (PlaybackViewModel) fullscreenDialogFragment.viewModelProvider.getValue(), PlaybackViewModel.class, "setSleepTimer", "setSleepTimer(I)V", 0, 4), new LanguagePickerAction(fullscreenDialogFragment, 0), new LanguagePickerAction(fullscreenDialogFragment, 1), new SettingSelectionCallback(fullscreenDialogFragment, mutableState, 0), new SwitchLambda(fullscreenDialogFragment, 24, speechRateState), new SettingSelectionCallback(fullscreenDialogFragment, mutableState2, 1), new ClickActionLambda(fullscreenDialogFragment, 25, mutableState2), new SettingSelectionCallback(fullscreenDialogFragment, mutableState3, 2), composer, 134217728);
                }
                return a5.y_2.a;
            default:
                U.p_2 composer2 = (U.p_2) first;
                if ((((Number) second).intValue() & 11) == 2 && composer2.C()) {
                    composer2.P();
                } else {
                    // Kind 1 builds a fresh kind-0 instance, wrapped by c0.g_2.b under a fixed
                    // key, as the content of SiteToggleRow.
                    ThemeDefaults.SiteToggleRow(false, c0.g_2.b(808017001, new PlayerScreenContent(this.fragment, 0), composer2), composer2, 48, 1);
                }
                return a5.y_2.a;
        }
    }
}
