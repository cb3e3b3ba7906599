/*
 * Applies a selection from the playback screen, chosen by kind. Kind 0 takes an EngineMode, kind 1
 * an AgentEventState used as the ETTS voice, and any other kind a GptVoice. Each kind writes the
 * setting first and then the shared selection state. The stored preference already matches by the
 * time the screen reads the new value.
 */
package app.ui;

import android.content.SharedPreferences;

import aiprovider.serializers.AiSettings;
import aiprovider.serializers.TtsSettings;
import app.gpt.GptVoice;
import app.reader.EngineMode;
import app.voice.AgentEventState;

public final class SettingSelectionCallback implements p5.c_2 {
    public final int kind;

    public final FullscreenDialogFragment fragment;

    public final U.W_2 selectionState;

    public SettingSelectionCallback(FullscreenDialogFragment fragment, U.W_2 selectionState, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.selectionState = selectionState;
    }

    @Override
    public final Object k(Object value) {
        int i = this.kind;
        FullscreenDialogFragment fullscreenDialogFragment = this.fragment;
        switch (i) {
            case 0:
                EngineMode engineMode = (EngineMode) value;
                q5.j_2.f("this$0", fullscreenDialogFragment);
                U.W_2 mutableState = this.selectionState;
                q5.j_2.f("$selectedType$delegate", mutableState);
                q5.j_2.f("it", engineMode);
                TtsSettings tts = fullscreenDialogFragment.getAppSettings().tts;
                // GPT mode is persisted as SYSTEM
                EngineMode storedMode = engineMode == EngineMode.GPT ? EngineMode.SYSTEM : engineMode;
                SharedPreferences.Editor editor = tts.prefs.edit();
                // The ordinal is stored, so reordering EngineMode entries changes what saved
                // values mean.
                editor.putInt("K_TTS_TYPE", storedMode.ordinal());
                editor.apply();
                kotlin.reflect.KProperty property = TtsSettings.properties[2];
                // Every engine selection also writes false to the property at
                // TtsSettings.properties[2] through boolPref.
                tts.boolPref.setValue(tts, property, false);
                // The state keeps the chosen mode even for GPT. Choosing GPT shows GPT now, but a
                // later read of K_TTS_TYPE gives SYSTEM.
                mutableState.setValue(engineMode);
                return a5.y_2.a;
            case 1:
                AgentEventState ettsVoice = (AgentEventState) value;
                q5.j_2.f("this$0", fullscreenDialogFragment);
                U.W_2 mutableState2 = this.selectionState;
                q5.j_2.f("$selectedEttsVoice$delegate", mutableState2);
                q5.j_2.f("it", ettsVoice);
                // Persistence of the ETTS voice happens inside setEttsVoice. Only the state update
                // is done here.
                fullscreenDialogFragment.getAppSettings().tts.setEttsVoice(ettsVoice);
                mutableState2.setValue(ettsVoice);
                return a5.y_2.a;
            default:
                GptVoice gptVoice = (GptVoice) value;
                q5.j_2.f("this$0", fullscreenDialogFragment);
                U.W_2 mutableState3 = this.selectionState;
                q5.j_2.f("$selectedGptVoice$delegate", mutableState3);
                q5.j_2.f("it", gptVoice);
                AiSettings apiTypes = fullscreenDialogFragment.getAppSettings().aiSettings;
                SharedPreferences.Editor editorEdit = apiTypes.prefs.edit();
                // This is the key and ordinal form that PlayerScreenContent reads to seed its GPT
                // voice slot.
                editorEdit.putInt("K_GPT_VOICE_OPTION", gptVoice.ordinal());
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                editorEdit.apply();
                mutableState3.setValue(gptVoice);
                return a5.y_2.a;
        }
    }
}
