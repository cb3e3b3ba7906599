/*
 * Runs one of several deferred jobs chosen by selector, reading param1, obj0 and obj1 differently
 * for each kind. Kinds 2 and 3 work as a pair. Kind 2 reads text from a p5.a_2 source and parses
 * it as JSON. It then posts a kind 3 with the same request id to the menu's handler, where the
 * result is applied only if that id is still the latest. Kinds 6 and 7 save or load an emulator
 * state slot and post the outcome to the core's mainHandler. Kind 0 widens a text view's touch
 * area, and the default settles a deferred against a request id.
 */
package app.download;

import app.embed.ControlsPage;
import app.embed.FloatMenu;
import app.emulator.EmulatorCallback;
import app.emulator.EmulatorCore;
import app.emulator.EmulatorException;
import app.storage.ArticleDao;

import android.graphics.Rect;
import android.media.AudioTrack;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.TextView;

import com.quaralio.R;

import info.syvara.einkbro.emulator.EmulatorNative;

import java.io.FileNotFoundException;
import java.nio.ByteBuffer;

import org.json.JSONObject;

import rs.rallavio.PlayerActivity;

/**
 * The selector picks the body, and param1, obj0 and obj1 mean something different in each case.
 * The last kind (the default) is a read-aloud engine start's timeout (app.tts.EngineHost, the files'
 * app.engine.EngineHost); no file posts it. The kinds whose targets are not in the build yet wait in
 * pending/app/download/DeferredRunnable.2.java.
 */
public final class DeferredRunnable implements Runnable {
    /**
     * Chooses the case in run. It must match what the constructor call put into the other three
     * fields.
     */
    public final int selector;
    /**
     * Its meaning depends on the kind. It is a request id for kinds 2, 3 and the default, a save
     * slot for 6 and 7, and a margin in pixels for kind 0.
     */
    public final int param1;
    public final Object obj0;
    public final Object obj1;

    /**
     * This is the object-first form. It stores the same fields as the int-first form below, so
     * either argument order is available to callers.
     */
    public DeferredRunnable(Object obj, int offset, Object extra, int id) {
        this.selector = id;
        this.obj0 = obj;
        this.param1 = offset;
        this.obj1 = extra;
    }

    public DeferredRunnable(int offset, Object obj, Object extra, int id) {
        this.selector = id;
        this.param1 = offset;
        this.obj0 = obj;
        this.obj1 = extra;
    }

    /**
     * Fixes the kind at 2, which parses menu options from jsonSource for request requestId.
     */
    public DeferredRunnable(FloatMenu floatMenu, p5.a_2 jsonSource, int requestId) {
        this.selector = 2;
        this.obj0 = floatMenu;
        this.obj1 = jsonSource;
        this.param1 = requestId;
    }

    @Override
    public final void run() {
        switch (this.selector) {
            case 2:
                FloatMenu floatMenu = (FloatMenu) this.obj0;
                q5.j_2.f("this$0", floatMenu);
                p5.a_2 jsonSource = (p5.a_2) this.obj1;
                Object parsed = null;
                JSONObject json = null;
                try {
                    // Any throwable raised in this block becomes a failure value instead of
                    // propagating.
                    Object text = jsonSource.d();
                    q5.j_2.c(text);
                    parsed = new JSONObject((String) text);
                } catch (Throwable th) {
                    parsed = kotlin.ResultKt.createFailure(th);
                }
                // Only a success sets json. A failure leaves it null, and a kind 3 task is still
                // posted either way.
                if (!(parsed instanceof kotlin.Result.Failure)) {
                    json = (JSONObject) parsed;
                }
                // This uses the int-first constructor and carries the request id forward
                // unchanged.
                floatMenu.handler.post(new DeferredRunnable(this.param1, floatMenu, json, 3));
                break;
            case 3:
                FloatMenu menu = (FloatMenu) this.obj0;
                q5.j_2.f("this$0", menu);
                // A result is ignored when its id differs from lastValue or the activity is
                // destroyed. For example, if ids 4 and then 5 are requested, lastValue is 5 when
                // 4's result arrives, so that result is dropped.
                if (this.param1 == menu.lastValue && !menu.activity.isDestroyed()) {
                    boolean showingTranslation = false;
                    // The translate page counts as shown when the menu is up and the page is
                    // TRANSLATE or has TRANSLATE as its parent.
                    if (menu.menuShown && (menu.page == ControlsPage.TRANSLATE || menu.page.parent == ControlsPage.TRANSLATE)) {
                        showingTranslation = true;
                    }
                    JSONObject loaded = (JSONObject) this.obj1;
                    // New options replace the old ones, but the menu is rebuilt only while the
                    // translate page is showing.
                    if (loaded != null) {
                        menu.options = loaded;
                        if (showingTranslation) {
                            menu.buildMenu();
                        }
                    } else if (menu.options == null && showingTranslation) {
                        menu.hideMenu();
                        ((PlayerActivity) menu.host.obj).showBrowser("translate");
                    }
                    break;
                }
                break;
            case 6:
                EmulatorCore core = (EmulatorCore) this.obj0;
                int slot = this.param1;
                EmulatorCallback emulatorCallback = (EmulatorCallback) this.obj1;
                q5.j_2.f("this$0", core);
                Object saveResult = null;
                try {
                    long handle = core.nativeHandle;
                    // A zero native handle means there is no running core, reported as
                    // emu_core_failed.
                    if (handle == 0) {
                        throw new EmulatorException(R.string.emu_core_failed);
                    }
                    byte[] snapshot = EmulatorNative.INSTANCE.save(handle, false);
                    if (snapshot == null) {
                        throw new EmulatorException(R.string.emu_core_failed);
                    }
                    ArticleDao stateStore = core.saveStorage;
                    q5.j_2.c(stateStore);
                    // onStateSaved runs only after the store's save returns. Any throw earlier
                    // skips it and makes the result a failure.
                    stateStore.save(snapshot, slot);
                    core.onStateSaved();
                    saveResult = a5.y_2.a;
                } catch (Throwable th2) {
                    saveResult = kotlin.ResultKt.createFailure(th2);
                }
                // Success or failure is posted to mainHandler together with the saved slots, which
                // are read on this thread after the save attempt.
                core.mainHandler.post(new TaskRunnable(saveResult, core, core.getSaveSlots(), emulatorCallback, 8));
                break;
            case 7:
                EmulatorCore core2 = (EmulatorCore) this.obj0;
                int slot2 = this.param1;
                EmulatorCallback emulatorCallback2 = (EmulatorCallback) this.obj1;
                q5.j_2.f("this$0", core2);
                Object loadResult = null;
                try {
                    if (core2.nativeHandle == 0) {
                        throw new EmulatorException(R.string.emu_core_failed);
                    }
                    ArticleDao stateStore = core2.saveStorage;
                    if (stateStore == null) {
                        throw new EmulatorException(R.string.emu_no_state);
                    }
                    // A slot only counts as saved when its state file can be opened
                    boolean stateExists;
                    try {
                        kotlin.io.CloseableKt.closeFinally(stateStore.slotFile(slot2).openRead(), null);
                        stateExists = true;
                    } catch (FileNotFoundException e) {
                        stateExists = false;
                    }
                    if (!(stateExists)) {
                        throw new EmulatorException(R.string.emu_no_state);
                    }
                    // Failures in readState are captured here rather than in the outer catch. A
                    // non-null a5.l.a result for stateBytes is reported as emu_invalid_state,
                    // whatever the cause.
                    Object stateBytes = null;
                    try {
                        ArticleDao store = core2.saveStorage;
                        q5.j_2.c(store);
                        stateBytes = store.readState(slot2);
                    } catch (Throwable th3) {
                        stateBytes = kotlin.ResultKt.createFailure(th3);
                    }
                    if (!(a5.l.a(stateBytes) == null)) {
                        throw new EmulatorException(R.string.emu_invalid_state);
                    }
                    byte[] state = (byte[]) stateBytes;
                    EmulatorNative emulatorNative = EmulatorNative.INSTANCE;
                    // A false result from restore is also reported as invalid state.
                    if (!emulatorNative.restore(core2.nativeHandle, state, false)) {
                        throw new EmulatorException(R.string.emu_invalid_state);
                    }
                    // Audio is paused and flushed after a successful restore and before the first
                    // frame of the restored state is drawn.
                    AudioTrack audioTrack = core2.audioTrack;
                    if (audioTrack != null) {
                        audioTrack.pause();
                    }
                    AudioTrack audioTrack2 = core2.audioTrack;
                    if (audioTrack2 != null) {
                        audioTrack2.flush();
                    }
                    long handle = core2.nativeHandle;
                    ByteBuffer pixels = core2.videoBuffer;
                    q5.j_2.e("pixels", pixels);
                    // A negative frame result is a core failure. Otherwise the frame is rendered,
                    // and audio resumes only if the core is running and neither paused nor
                    // suspended.
                    if (!(emulatorNative.frame(handle, 0, pixels, core2.videoSize[0], core2.videoSize[1]) < 0)) {
                        core2.renderFrame();
                        if (core2.running && !core2.paused && !core2.suspended) {
                            AudioTrack audioTrack3 = core2.audioTrack;
                            if (audioTrack3 != null) {
                                audioTrack3.play();
                            }
                        }
                        loadResult = a5.y_2.a;
                    } else {
                        throw new EmulatorException(R.string.emu_core_failed);
                    }
                } catch (Throwable th4) {
                    loadResult = kotlin.ResultKt.createFailure(th4);
                }
                // The outcome, a5.y_2.a on success or a failure value, goes to mainHandler through
                // CallbackTask kind 9.
                core2.mainHandler.post(new CallbackTask(loadResult, emulatorCallback2, core2, 9));
                break;
            case 0:
                TextView textView = (TextView) this.obj0;
                View view = (View) this.obj1;
                // The hit rect grows by param1 on each side. With param1 at 12, a 100 by 40 rect
                // becomes 124 by 64, and view passes touches in that area to textView.
                Rect rect = new Rect();
                textView.getHitRect(rect);
                rect.top -= this.param1;
                rect.left -= this.param1;
                rect.bottom += this.param1;
                rect.right += this.param1;
                view.setTouchDelegate(new TouchDelegate(rect, textView));
                break;
            default:
                // Any selector not matched above runs here, with param1 as the request id and obj1
                // as the deferred.
                app.tts.EngineHost engineHost = (app.tts.EngineHost) this.obj0;
                q5.j_2.f("this$0", engineHost);
                kotlinx.coroutines.CompletableDeferred deferred = (kotlinx.coroutines.CompletableDeferred) this.obj1;
                // When the id no longer matches engineHost.requestId, deferred is given FALSE only
                // if isCompleted() is false. The current request gets deliver with an empty string.
                if (this.param1 != engineHost.requestId || deferred.isCompleted()) {
                    if (!deferred.isCompleted()) {
                        deferred.complete(Boolean.FALSE);
                    }
                } else {
                    engineHost.deliver("", deferred);
                }
                break;
        }
    }
}
