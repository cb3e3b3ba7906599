/*
 * Records whether audio focus is held whenever it changes, then has the player activity reset
 * input and recompute whether the game should run.
 */
package app.emulator;

import android.media.AudioManager;

import info.syvara.einkbro.emulator.EmulatorPlayerActivity;

import java.util.Set;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final EmulatorPlayerActivity activity;

    public AudioFocusListener(EmulatorPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        Set set = EmulatorPlayerActivity.validOrientations;
        EmulatorPlayerActivity emulatorPlayerActivity = activity;
        // AudioManager gain codes are positive and loss codes negative, so a transient or ducking
        // loss also clears the flag.
        emulatorPlayerActivity.audioFocusGranted = focusChange > 0;
        emulatorPlayerActivity.resetInput();
        emulatorPlayerActivity.syncRunState();
    }
}
