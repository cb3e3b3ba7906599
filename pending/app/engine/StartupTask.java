package app.engine;

import android.app.AlertDialog;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.view.View;

import app.emulator.EmulatorCore;
import app.emulator.EmulatorSystem;
import app.storage.ArticleDao;

import com.quaralio.R;

import emulator.EmulatorGame;

import info.syvara.einkbro.emulator.EmulatorNative;
import info.syvara.einkbro.emulator.EmulatorPlayerActivity;

import java.io.File;
import java.util.Set;

/**
 * Kind 3, on the emulator thread: opens the core's game, sizes its frame, opens the game's saved
 * states and the audio track, then shows the display on the player screen and lets the frame loop
 * run. A game the core cannot open shows the core's error, and the screen closes with it.
 */
public final class StartupTask implements Runnable {
    public final int kind;
    public final EmulatorCore core;

    public StartupTask(int kind, EmulatorCore core) {
        this.kind = kind;
        this.core = core;
    }

    @Override
    public void run() {
        EmulatorCore core = this.core;
        EmulatorPlayerActivity activity = (EmulatorPlayerActivity) core.controller.activity;
        EmulatorGame game = core.game;
        long handle = core.finished ? 0L : EmulatorNative.INSTANCE.open(game.path);
        if (handle == 0) {
            core.mainHandler.post(() -> {
                if (activity.isFinishing() || activity.isDestroyed()) return;
                new AlertDialog.Builder(activity).setTitle(R.string.emu_error_title)
                        .setMessage(R.string.emu_core_failed)
                        .setPositiveButton(R.string.emu_common_done, null)
                        .setOnDismissListener(dialog -> activity.finish())
                        .show();
            });
            return;
        }
        EmulatorSystem system = EmulatorSystem.GB;
        for (EmulatorSystem each : EmulatorSystem.values()) {
            if (each.id.equals(game.systemId)) system = each;
        }
        core.nativeHandle = handle;
        core.videoSize[0] = system.width;
        core.videoSize[1] = system.height;
        core.aspectRatio = system.width / (double) system.height;
        core.saveStorage = new ArticleDao(new File(core.saveDir, new File(game.path).getName()));
        int bufferSize = AudioTrack.getMinBufferSize(44100, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
        core.audioTrack = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
                .setAudioFormat(new AudioFormat.Builder().setSampleRate(44100)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT).build())
                .setBufferSizeInBytes(Math.max(bufferSize, core.audioBuffer.length * 2))
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build();
        if (core.active && !core.paused && !core.suspended) {
            core.audioTrack.play();
        }
        Set slots = core.getSaveSlots();
        core.mainHandler.post(() -> {
            if (activity.isDestroyed()) return;
            activity.ready = true;
            activity.saveSlots = slots;
            activity.loadingLayout.setVisibility(View.GONE);
            activity.display.setVisibility(View.VISIBLE);
            activity.refreshControls();
        });
        core.frameTime = 0L;
        core.scheduleFrame();
    }
}
