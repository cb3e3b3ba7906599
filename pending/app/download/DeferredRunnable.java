package app.download;

import app.reader.ui.ProgressPoller;
import app.embed.ControlsPage;
import app.embed.FloatMenu;
import app.emulator.EmuException;
import app.emulator.EmulatorCallback;
import app.emulator.EmulatorCore;
import app.engine.EngineHost;
import app.reader2.EpubReaderController;
import app.storage.ArticleDao;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.TextView;

import com.quaralio.R;

import info.syvara.einkbro.emulator.EmulatorNative;

import java.io.FileNotFoundException;
import java.io.Serializable;
import java.nio.ByteBuffer;

import app.flash.LazyProvider;

import org.json.JSONObject;

import rs.rallavio.PlayerActivity;

/**
 * The selector picks the body, and param1, obj0 and obj1 mean something different in each case.
 */
public final class DeferredRunnable implements Runnable {
    public final int selector;
    public final int param1;
    public final Object obj0;
    public final Object obj1;

    public DeferredRunnable(Object obj, int offset, Object extra, int id) {
        this.selector = id;
        this.obj0 = obj;
        this.param1 = offset;
        this.obj1 = extra;
    }

    /**
     * This differs from the constructor above only in parameter order. Both fill the same fields.
     */
    public DeferredRunnable(int offset, Object obj, Object extra, int id) {
        this.selector = id;
        this.param1 = offset;
        this.obj0 = obj;
        this.obj1 = extra;
    }

    /**
     * The request id is stored in param1 so that case 3 can discard results from older requests.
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
            case 0:
                TextView textView = (TextView) this.obj0;
                View view = (View) this.obj1;
                Rect rect = new Rect();
                textView.getHitRect(rect);
                // The hit rect grows by param1 on every side, so a 10 by 10 rect with param1 of 8
                // becomes 26 by 26. getHitRect returns coordinates in textView's parent, so the
                // delegate only lines up when view is that parent.
                rect.top -= this.param1;
                rect.left -= this.param1;
                rect.bottom += this.param1;
                rect.right += this.param1;
                view.setTouchDelegate(new TouchDelegate(rect, textView));
                break;
            case 1:
                ((X1.a_2) this.obj0).b.c(this.param1, (Serializable) this.obj1);
                break;
            case 2:
                FloatMenu floatMenu = (FloatMenu) this.obj0;
                q5.j_2.f("this$0", floatMenu);
                p5.a_2 jsonSource = (p5.a_2) this.obj1;
                Object parsed = null;
                JSONObject json = null;
                try {
                    // Any error while reading or parsing, including null text, leaves json as
                    // null.
                    Object text = jsonSource.d();
                    q5.j_2.c(text);
                    parsed = new JSONObject((String) text);
                } catch (Throwable th) {
                    parsed = kotlin.ResultKt.createFailure(th);
                }
                if (!(parsed instanceof kotlin.Result.Failure)) {
                    json = (JSONObject) parsed;
                }
                // The result goes back through floatMenu.handler with the same request id and is
                // handled by case 3.
                floatMenu.handler.post(new DeferredRunnable(this.param1, floatMenu, json, 3));
                break;
            case 3:
                FloatMenu menu = (FloatMenu) this.obj0;
                q5.j_2.f("this$0", menu);
                // The result is dropped if a newer request has started or the activity is
                // destroyed.
                if (this.param1 == menu.requestId && !menu.activity.isDestroyed()) {
                    boolean showingTranslation = false;
                    if (menu.visible && (menu.page == ControlsPage.TRANSLATE || menu.page.parent == ControlsPage.TRANSLATE)) {
                        showingTranslation = true;
                    }
                    JSONObject loaded = (JSONObject) this.obj1;
                    // New JSON is always kept, but the menu re-renders only while the translate
                    // page or one of its children is visible.
                    if (loaded != null) {
                        menu.loadedJson = loaded;
                        if (showingTranslation) {
                            menu.render();
                        }
                    } else if (menu.loadedJson == null && showingTranslation) {
                        menu.close();
                        ((PlayerActivity) menu.host.activity).showBrowser("translate");
                    }
                    break;
                }
                break;
            case 4:
                g.i_2 registry = (d.l) this.obj0;
                q5.j_2.f("this$0", registry);
                Serializable serializable = (Serializable) ((a4.a_2) this.obj1).g;
                String key = (String) registry.a.get(this.param1);
                if (key != null) {
                    g.e_2 entry = (g.e_2) registry.e.get(key);
                    if ((entry != null ? entry.a : null) == null) {
                        registry.g_3.remove(key);
                        registry.f.put(key, serializable);
                    } else {
                        g.b_2 callback = entry.a;
                        if (registry.d.remove(key)) {
                            callback.k(serializable);
                        }
                    }
                }
                break;
            case 5:
                g.i_2 registry2 = (d.l) this.obj0;
                q5.j_2.f("this$0", registry2);
                IntentSender.SendIntentException exception = (IntentSender.SendIntentException) this.obj1;
                q5.j_2.f("$e", exception);
                // Result code 0 is RESULT_CANCELED, sent with an intent that carries the
                // SendIntentException under the androidx intent-sender action.
                registry2.a(this.param1, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception));
                break;
            case 6:
                EmulatorCore core = (EmulatorCore) this.obj0;
                int slot = this.param1;
                EmulatorCallback emulatorCallback = (EmulatorCallback) this.obj1;
                q5.j_2.f("this$0", core);
                Object saveResult = null;
                try {
                    long handle = core.handle;
                    // A zero handle means there is no native core, so the save fails before any
                    // native call.
                    if (handle == 0) {
                        throw new EmuException(R.string.emu_core_failed);
                    }
                    byte[] snapshot = EmulatorNative.INSTANCE.save(handle, false);
                    if (snapshot == null) {
                        throw new EmuException(R.string.emu_core_failed);
                    }
                    ArticleDao stateStore = core.stateStore;
                    q5.j_2.c(stateStore);
                    stateStore.writeState(snapshot, slot);
                    core.onStateSaved();
                    saveResult = a5.y_2.a;
                } catch (Throwable th2) {
                    saveResult = kotlin.ResultKt.createFailure(th2);
                }
                // Success or failure is posted to mainHandler together with savedSlots(), which is
                // read on this thread after the save attempt.
                core.mainHandler.post(new PendingTask(saveResult, core, core.savedSlots(), emulatorCallback, 8));
                break;
            case 7:
                EmulatorCore core2 = (EmulatorCore) this.obj0;
                int slot2 = this.param1;
                EmulatorCallback emulatorCallback2 = (EmulatorCallback) this.obj1;
                q5.j_2.f("this$0", core2);
                Object loadResult = null;
                try {
                    if (core2.handle == 0) {
                        throw new EmuException(R.string.emu_core_failed);
                    }
                    ArticleDao stateStore = core2.stateStore;
                    if (stateStore == null) {
                        throw new EmuException(R.string.emu_no_state);
                    }
                    // A slot only counts as saved when its state file can be opened
                    boolean stateExists;
                    try {
                        l3.a_2.t(stateStore.stateFile(slot2).openRead(), null);
                        stateExists = true;
                    } catch (FileNotFoundException e) {
                        stateExists = false;
                    }
                    if (!(stateExists)) {
                        throw new EmuException(R.string.emu_no_state);
                    }
                    Object stateBytes = null;
                    try {
                        ArticleDao store = core2.stateStore;
                        q5.j_2.c(store);
                        stateBytes = store.readState(slot2);
                    } catch (Throwable th3) {
                        stateBytes = kotlin.ResultKt.createFailure(th3);
                    }
                    if (!(a5.l.a(stateBytes) == null)) {
                        throw new EmuException(R.string.emu_invalid_state);
                    }
                    byte[] state = (byte[]) stateBytes;
                    EmulatorNative emulatorNative = EmulatorNative.INSTANCE;
                    if (!emulatorNative.restore(core2.handle, state, false)) {
                        throw new EmuException(R.string.emu_invalid_state);
                    }
                    // Audio is paused and flushed after the restore so samples buffered before the
                    // load are discarded.
                    AudioTrack audioTrack = core2.audioTrack;
                    if (audioTrack != null) {
                        audioTrack.pause();
                    }
                    AudioTrack audioTrack2 = core2.audioTrack;
                    if (audioTrack2 != null) {
                        audioTrack2.flush();
                    }
                    long handle = core2.handle;
                    ByteBuffer pixels = core2.pixels;
                    q5.j_2.e("pixels", pixels);
                    // A negative frame result counts as a core failure. Playback resumes only when
                    // the core is running, not paused and not muted.
                    if (!(emulatorNative.frame(handle, 0, pixels, core2.width, core2.height) < 0)) {
                        core2.presentFrame();
                        if (core2.running && !core2.paused && !core2.muted) {
                            AudioTrack audioTrack3 = core2.audioTrack;
                            if (audioTrack3 != null) {
                                audioTrack3.play();
                            }
                        }
                        loadResult = a5.y_2.a;
                    } else {
                        throw new EmuException(R.string.emu_core_failed);
                    }
                } catch (Throwable th4) {
                    loadResult = kotlin.ResultKt.createFailure(th4);
                }
                // The load outcome, success or failure, is posted back to mainHandler.
                core2.mainHandler.post(new CallbackTask(loadResult, emulatorCallback2, core2, 9));
                break;
            case 8:
                LazyProvider provider = (LazyProvider) this.obj0;
                View view2 = (EpubReaderController) this.obj1;
                q5.j_2.f("this$0", view2);
                // This counts down one animation frame per run. A param1 of 3 runs with 3, 2 and
                // 1, then calls complete on the third run. A param1 of 1 or less completes on the
                // first run.
                int offset2 = this.param1 - 1;
                if (offset2 <= 0) {
                    provider.complete();
                } else {
                    view2.postOnAnimation(new DeferredRunnable(offset2, provider, view2, 8));
                }
                break;
            case 9:
                ProgressPoller poller = (ProgressPoller) this.obj0;
                View view3 = (EpubReaderController) this.obj1;
                q5.j_2.f("this$0", view3);
                int offset3 = this.param1 - 1;
                if (offset3 <= 0) {
                    poller.complete();
                } else {
                    view3.postOnAnimation(new DeferredRunnable(offset3, poller, view3, 9));
                }
                break;
            default:
                EngineHost engineHost = (EngineHost) this.obj0;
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
