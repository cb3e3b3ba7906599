/*
 * Runs once on the emulation thread and stops early if the core has already finished. The open
 * handle is kept in the core only once the game's system is known, so each failure releases what
 * it took and posts the error to the main thread. The core's frame size, save storage and audio
 * track are all filled in before running is set and the first frame is scheduled.
 */
package app.engine;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import app.emulator.EmulatorCore;
import app.emulator.EmulatorException;
import app.emulator.EmulatorSystem;
import app.storage.ArticleDao;

import com.quaralio.R;

import emulator.EmulatorGame;

import info.syvara.einkbro.emulator.EmulatorNative;

import java.io.File;
import java.io.IOException;
import java.util.Set;

/**
 * Starts the player's game on the emulation thread (kind 3): the core opens the game file, the
 * game's persistent save is put back, the frame size, save folder and audio track are set up, and
 * the player is told on the main thread that the game runs, or that the file could not be opened.
 */
public final class StartupTask implements Runnable {
    public static final int SAMPLE_RATE = 44100;

    public final int kind;
    public final EmulatorCore core;

    public StartupTask(int kind, EmulatorCore core) {
        this.kind = kind;
        this.core = core;
    }

    @Override
    public void run() {
        EmulatorCore core = this.core;
        // A core finished before this task ran opens nothing.
        if (core.finished) return;
        EmulatorGame game = core.game;
        long handle = EmulatorNative.INSTANCE.open(game.path);
        // A zero handle is how the native side reports a file it could not open.
        if (handle == 0L) {
            EmulatorException error = new EmulatorException(R.string.emu_invalid_rom);
            core.mainHandler.post(() -> core.controller.failed(error));
            return;
        }
        EmulatorSystem system = null;
        // The system is found by comparing ids, so a game whose id matches no system is refused
        // below.
        for (EmulatorSystem each : EmulatorSystem.values()) {
            if (each.id.equals(game.systemId)) system = each;
        }
        if (system == null) {
            // The handle never reaches the core on this path, so it is destroyed here.
            EmulatorNative.INSTANCE.destroy(handle);
            EmulatorException error = new EmulatorException(R.string.emu_unsupported_rom);
            core.mainHandler.post(() -> core.controller.failed(error));
            return;
        }
        core.nativeHandle = handle;
        core.videoSize[0] = system.width;
        core.videoSize[1] = system.height;
        // For example, a 240 by 160 system gives 1.5.
        core.aspectRatio = (double) system.width / system.height;
        // Saves live in saveDir, then the system's key, then the game's name.
        ArticleDao saves = new ArticleDao(new File(new File(core.saveDir, system.key), game.name));
        core.saveStorage = saves;
        try {
            // A missing persistent file throws IOException, and the game then starts with no save.
            EmulatorNative.INSTANCE.restore(handle, saves.persistentFile().readFully(), true);
        } catch (IOException e) {
            // no persistent save yet
        }
        // The platform's minimum is used unless the core's audio buffer is larger, at two bytes
        // per 16-bit sample.
        int bytes = Math.max(AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT), core.audioBuffer.length * 2);
        core.audioTrack = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build())
                .setAudioFormat(new AudioFormat.Builder()
                        .setSampleRate(SAMPLE_RATE)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .build())
                .setBufferSizeInBytes(bytes)
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build();
        // Running is set before the slots are read and the first frame is scheduled.
        core.running = true;
        Set<Integer> slots = core.getSaveSlots();
        core.mainHandler.post(() -> core.controller.started(slots));
        core.frameTime = 0L;
        core.scheduleFrame();
    }
}
