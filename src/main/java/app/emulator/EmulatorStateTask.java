/*
 * Sets one of the core's flags, then brings the audio track into line with all three. Audio plays
 * only while the core is active, not paused and not suspended. When any flag turns playback off,
 * the track is paused and then flushed. Clearing active or setting paused also saves state, and
 * both restart frame timing and reschedule frames. Changing suspended only touches audio.
 */
package app.emulator;

import android.media.AudioTrack;

// mode 0 sets active, mode 1 sets suspended, any other mode sets paused
public final class EmulatorStateTask implements Runnable {
    public final EmulatorCore core;
    public final boolean enabled;
    public final int mode;

    public EmulatorStateTask(EmulatorCore core, boolean enabled, int mode) {
        this.mode = mode;
        this.core = core;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        int i = this.mode;
        boolean z = this.enabled;
        EmulatorCore emulatorCore = core;
        switch (i) {
            case 0:
                emulatorCore.active = z;
                if (z) {
                    // Playback starts again only if neither of the other two flags still holds it
                    // off.
                    if (!emulatorCore.paused && !emulatorCore.suspended) {
                        AudioTrack audioTrack2 = emulatorCore.audioTrack;
                        if (audioTrack2 != null) {
                            audioTrack2.play();
                        }
                    }
                } else {
                    // Pausing alone would keep written samples; flushing after pausing drops them,
                    // so they are not played later.
                    AudioTrack audioTrack3 = emulatorCore.audioTrack;
                    if (audioTrack3 != null) {
                        audioTrack3.pause();
                    }
                    AudioTrack audioTrack4 = emulatorCore.audioTrack;
                    if (audioTrack4 != null) {
                        audioTrack4.flush();
                    }
                    // State is saved as the core turns inactive, while the native handle still
                    // exists.
                    emulatorCore.saveState();
                }
                // Zeroing frameTime restarts frame timing, so the time spent inactive is not made
                // up with extra frames.
                emulatorCore.frameTime = 0L;
                emulatorCore.scheduleFrame();
                return;
            case 1:
                // Unlike the other modes, this neither saves state nor reschedules frames.
                emulatorCore.suspended = z;
                if (z) {
                    AudioTrack audioTrack5 = emulatorCore.audioTrack;
                    if (audioTrack5 != null) {
                        audioTrack5.pause();
                    }
                    AudioTrack audioTrack6 = emulatorCore.audioTrack;
                    if (audioTrack6 != null) {
                        audioTrack6.flush();
                    }
                } else if (emulatorCore.active && !emulatorCore.paused) {
                    AudioTrack audioTrack = emulatorCore.audioTrack;
                    if (audioTrack != null) {
                        audioTrack.play();
                    }
                }
                return;
            default:
                // Pausing saves state, like turning inactive; unpausing resumes audio only when
                // the core is active and not suspended.
                emulatorCore.paused = z;
                if (z) {
                    AudioTrack audioTrack7 = emulatorCore.audioTrack;
                    if (audioTrack7 != null) {
                        audioTrack7.pause();
                    }
                    AudioTrack audioTrack8 = emulatorCore.audioTrack;
                    if (audioTrack8 != null) {
                        audioTrack8.flush();
                    }
                    emulatorCore.saveState();
                } else if (emulatorCore.active && !emulatorCore.suspended) {
                    AudioTrack audioTrack9 = emulatorCore.audioTrack;
                    if (audioTrack9 != null) {
                        audioTrack9.play();
                    }
                }
                emulatorCore.frameTime = 0L;
                emulatorCore.scheduleFrame();
                return;
        }
    }
}
