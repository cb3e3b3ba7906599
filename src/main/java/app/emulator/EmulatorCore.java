/*
 * Runs one game in a native core on its own HandlerThread and draws its frames to a SurfaceView.
 * The native core writes pixels into a direct buffer, with their size in videoSize. renderFrame
 * copies them into a reusable bitmap and draws it centred at aspectRatio. The active, paused,
 * suspended and finished flags, with nativeHandle and audioTrack, decide whether scheduleFrame
 * posts renderTask to the emulator thread. release frees the audio track, native core and bitmap,
 * and sets nativeHandle to zero so later saves and frame scheduling do nothing. getSaveSlots
 * reports which of slots 1 to 3 have a file in saveStorage.
 */
package app.emulator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import app.lambdas.DefaultCallback;
import app.layout.LayoutEditorHolder;
import app.runnables.CoreActionRunnable;
import app.storage.ArticleDao;
import app.tasks.ActiveCheckRunnable;
import collections.CollectionUtils2;

import emulator.EmulatorGame;

import info.syvara.einkbro.emulator.EmulatorNative;
import info.syvara.einkbro.emulator.EmulatorPlayerActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class EmulatorCore {
    /** The systems the player runs, each found by its game files' extension. */
    public static final java.util.List<EmulatorSystem> cores = java.util.Arrays.asList(EmulatorSystem.values());

    public volatile boolean running;
    public final LayoutEditorHolder controller;
    public final EmulatorSurfaceView display;
    public final EmulatorGame game;
    public boolean active;
    public boolean inputActive;
    public final AtomicInteger audioCounter;
    public AudioTrack audioTrack;
    public final short[] audioBuffer;
    public double aspectRatio;
    public Bitmap frameBitmap;
    public final AtomicInteger frameCounter;
    public long frameTime;
    public boolean paused;
    public final Handler emulatorHandler;
    public double targetFps;
    public final ActiveCheckRunnable renderTask;
    public final Handler mainHandler;
    /**
     * Zero means there is no native core; saveState and scheduleFrame return early while it is
     * zero.
     */
    public long nativeHandle;
    public final HandlerThread emulatorThread;
    public ArticleDao saveStorage;
    public final File saveDir;
    public final ByteBuffer videoBuffer;
    public final int[] videoSize;
    public boolean suspended;
    public boolean finished;
    public long lastTime;

    public EmulatorCore(EmulatorPlayerActivity activity, EmulatorGame game, EmulatorSurfaceView display, LayoutEditorHolder controller) {
        this.game = game;
        this.display = display;
        this.controller = controller;
        // The thread is started before getLooper, because HandlerThread.getLooper returns null for
        // a thread that has not started.
        HandlerThread thread = new HandlerThread("AcmeEmulator");
        thread.start();
        emulatorThread = thread;
        emulatorHandler = new Handler(emulatorThread.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
        saveDir = new File(activity.getFilesDir(), "emulator/saves");
        // A direct 16 MiB buffer for raw frame pixels; renderFrame rewinds it and copies from it
        // on every frame.
        videoBuffer = ByteBuffer.allocateDirect(16777216);
        audioBuffer = new short[8192];
        videoSize = new int[2];
        frameCounter = new AtomicInteger();
        audioCounter = new AtomicInteger();
        targetFps = 60.0;
        // A 4:3 ratio until something else sets aspectRatio.
        aspectRatio = 1.3333333333333333;
        renderTask = new ActiveCheckRunnable(25, this);
    }

    public final void shutdown() {
        DefaultCallback callback = new DefaultCallback(15);
        // Both counters are cleared on the calling thread at once, before the posted action
        // reaches the emulator thread.
        resetCounters();
        emulatorHandler.post(new CoreActionRunnable(this, 1, callback));
    }

    public final void release() {
        AudioTrack audioTrack = this.audioTrack;
        if (audioTrack != null) {
            try {
                // stop throws on a track that was never initialised; that failure is dropped so
                // release and the rest of teardown still run.
                audioTrack.stop();
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
            audioTrack.release();
        }
        this.audioTrack = null;
        long j = this.nativeHandle;
        if (j != 0) {
            EmulatorNative.INSTANCE.destroy(j);
        }
        // Cleared even when it was already zero, so nothing uses a destroyed handle.
        this.nativeHandle = 0L;
        Bitmap bitmap = this.frameBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
        this.frameBitmap = null;
    }

    public final void saveState() {
        long handle = this.nativeHandle;
        if (handle == 0) {
            return;
        }
        try {
            // Any failure from the native save or from storage is swallowed, and no slot is
            // written.
            byte[] save = EmulatorNative.INSTANCE.save(handle, true);
            if (save != null) {
                ArticleDao saveStorage = this.saveStorage;
                if (saveStorage != null) {
                    saveStorage.save(save, null);
                }
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    public final void resetCounters() {
        this.frameCounter.set(0);
        this.audioCounter.set(0);
    }

    public final void renderFrame() {
        int i = this.videoSize[0];
        int i2 = this.videoSize[1];
        // If either dimension is zero or less, nothing is drawn and the bitmap is left as it is.
        if (i <= 0 || i2 <= 0) {
            return;
        }
        Bitmap bitmap = this.frameBitmap;
        // The bitmap is allocated again only when the frame size changes; a change from 256x240 to
        // 320x240 recycles the old one first.
        if (bitmap == null || bitmap.getWidth() != i || this.frameBitmap.getHeight() != i2) {
            Bitmap bitmap2 = this.frameBitmap;
            if (bitmap2 != null) {
                bitmap2.recycle();
            }
            this.frameBitmap = Bitmap.createBitmap(i, i2, Bitmap.Config.ARGB_8888);
        }
        ((Buffer) this.videoBuffer).rewind();
        this.frameBitmap.copyPixelsFromBuffer(this.videoBuffer);
        Bitmap frame = this.frameBitmap;
        double aspectRatio = this.aspectRatio;
        EmulatorSurfaceView display = this.display;
        if (display.getHolder().getSurface().isValid()) {
            Object lockResult;
            try {
                lockResult = display.getHolder().lockCanvas();
            } catch (Throwable th) {
                lockResult = ResultKt.createFailure(th);
            }
            // A failed lockCanvas turns into a null canvas, and the frame is skipped.
            Canvas canvas = (Canvas) (lockResult instanceof Result.Failure ? null : lockResult);
            if (canvas != null) {
                try {
                    canvas.drawColor(-16777216);
                    // letterbox the frame at the current aspect ratio, centered on the canvas
                    float width = (float) Math.min(canvas.getWidth(), canvas.getHeight() * aspectRatio);
                    float height = (float) (width / aspectRatio);
                    float left = (canvas.getWidth() - width) / 2.0f;
                    float top = (canvas.getHeight() - height) / 2.0f;
                    canvas.drawBitmap(frame, null, new RectF(left, top, width + left, height + top), display.paint);
                } finally {
                    try {
                        // Posting sits in finally so the locked canvas is always handed back, even
                        // if drawing throws.
                        display.getHolder().unlockCanvasAndPost(canvas);
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                }
            }
        }
    }

    public final void scheduleFrame() {
        // Any queued render is removed first, so no more than one is ever pending and it is
        // cancelled when the conditions below fail.
        this.emulatorHandler.removeCallbacks(this.renderTask);
        // A frame is scheduled only while the core is not finished, is active and unpaused, and
        // has both a native handle and an audio track.
        if (this.finished || !this.active || this.paused || this.nativeHandle == 0 || this.audioTrack == null) {
            return;
        }
        this.emulatorHandler.post(this.renderTask);
    }

    /**
     * After a slot is written the frame loop starts its timing again, as after any other change of
     * the core's state, so the time the save took is not made up with extra frames.
     */
    public final void onStateSaved() {
        this.frameTime = 0L;
        scheduleFrame();
    }

    public final Set getSaveSlots() {
        // The slot numbers checked are 1, 2 and 3, both ends included.
        IntProgression slots = new IntRange(1, 3);
        ArrayList arrayList = new ArrayList();
        IntIterator iterator = slots.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            int slot = ((Number) obj).intValue();
            ArticleDao saveStorage = this.saveStorage;
            if (saveStorage != null) {
                try {
                    // The slot file is opened and at once closed just to test that it exists; a
                    // missing file skips the slot, and any other error reaches the caller.
                    kotlin.io.CloseableKt.closeFinally(saveStorage.slotFile(slot).openRead(), null);
                    arrayList.add(obj);
                } catch (FileNotFoundException e) {
                    // slot has no save file
                }
            }
        }
        // With no saveStorage, the set is empty.
        return CollectionUtils2.toSet(arrayList);
    }
}
