package app.download;

import android.os.Handler;

import com.quaralio.R;

import info.syvara.einkbro.activity.BrowserActivity;
import info.syvara.einkbro.emulator.EmulatorPlayerActivity;

import java.lang.ref.WeakReference;

import java.util.Set;
import java.util.concurrent.CountDownLatch;

import kotlin.text.StringsKt;
import org.json.JSONObject;

import kotlin.Result;
import a5.ResultUtils;
import kotlin.Unit;
import app.browser.callbacks.BrowserWebView;
import app.embed.FlashCallbacks;
import app.emulator.EmulatorCallback;
import app.emulator.EmulatorCore;
import app.emulator.EmulatorException;
import app.layout.LayoutEditorHolder;
import kotlin.jvm.internal.Ref.BooleanRef;
import q5.Intrinsics;
import rs.rallavio.NativeFlashBridgeService;

// Runnable whose work is chosen by kind; the four objects hold the values captured for that kind.
// The kinds whose targets are not in the build yet wait in pending/app/download/TaskRunnable.2.java.
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 loads a rendered home page, 1 swaps a shortcut's icon in place, 3 runs a Flash page filter
     * and hands its answer to a waiting thread, 5 applies a Flash player's translation setting, 8 is the emulator save result.
     */
    public final int kind;

    /**
     * Each kind casts these slots to its own types. A mismatch only shows up as ClassCastException
     * when the task runs.
     */
    public final Object subject;

   public final Object payload;

  public final Object label;
   public final Object callback;

    @Override // java.lang.Runnable
    public void run() {
        switch (kind) {
            case 0:
                PermissionUtils token = (PermissionUtils) payload;
                BrowserWebView browserWebView = (BrowserWebView) subject;
                // The HTML in label is loaded only while this view may still show home for this
                // token; otherwise it is dropped. The same about: URL is used as base, history
                // and recorded base URL.
                if (HomeRepository.INSTANCE.canShowHome(browserWebView, token)) {
                    browserWebView.setBaseUrl("about:browser-home");
                    browserWebView.loadDataWithBaseURL("about:browser-home", (String) label, "text/html", "utf-8", "about:browser-home");
                    // The view is mapped to its HomePage before setupHomeView runs.
                    HomeRepository.pageStates.put(browserWebView, (HomePage) callback);
                    HomeRepository.INSTANCE.setupHomeView(browserWebView, (HomePage) callback, token);
                    return;
                }
                return;
            case 1:
                BrowserWebView iconView = (BrowserWebView) subject;
                // label is the shortcut URL and callback the image data URI. JSONObject.quote
                // escapes both as JS string literals. Only items whose data-shortcut-url matches
                // exactly and that contain an img are changed, and the fallback is hidden only if
                // present.
                if (HomeRepository.INSTANCE.canShowHome(iconView, (PermissionUtils) payload)) {
                    iconView.evaluateJavascript(StringsKt.trimIndent("\n            (function () {\n                var targetUrl = " + JSONObject.quote((String) label) + ";\n                var dataUri = " + JSONObject.quote((String) callback) + ";\n                document.querySelectorAll('[data-shortcut-url]').forEach(function (item) {\n                    if (item.getAttribute('data-shortcut-url') !== targetUrl) return;\n                    var image = item.querySelector('.app-icon img');\n                    var fallback = item.querySelector('.app-icon .fallback');\n                    if (!image) return;\n                    image.src = dataUri;\n                    image.style.display = 'block';\n                    if (fallback) fallback.style.display = 'none';\n                });\n            })();\n        "), null);
                }
                return;
            case 8:
                EmulatorCore emulatorCore = (EmulatorCore) callback;
                Intrinsics.checkNotNullParameter("this$0", emulatorCore);
                Set stateKeys = (Set) label;
                EmulatorCallback saveCallback = (EmulatorCallback) payload;
                Object saveResult = subject;
                // subject is a Result. Success shows the saved message, and a failure is shown as
                // its own EmulatorException or a generic core error. The state keys, refresh and
                // onFinished run in both cases.
                boolean failed = saveResult instanceof Result.Failure;
                LayoutEditorHolder host = emulatorCore.controller;
                EmulatorPlayerActivity playerActivity = host.activity;
                if (!failed) {
                    Unit unit = (Unit) saveResult;
                    playerActivity.showStatus(playerActivity.getString(R.string.emu_saved));
                }
                Throwable error = ResultUtils.exceptionOrNull(saveResult);
                if (error != null) {
                    EmulatorException emulatorException = null;
                    if (error instanceof EmulatorException) {
                        emulatorException = (EmulatorException) error;
                    }
                    if (emulatorException == null) {
                        emulatorException = new EmulatorException(R.string.emu_core_failed);
                    }
                    host.showError(emulatorException);
                }
                playerActivity.saveSlots = stateKeys;
                playerActivity.refreshControls();
                saveCallback.onFinished();
                return;
            case 3:
                BooleanRef boolRef = (BooleanRef) subject;
                CountDownLatch countDownLatch = (CountDownLatch) callback;
                FlashCallbacks flashCallbacks = (FlashCallbacks) label;
                JSONObject jSONObject = (JSONObject) payload;
                Handler handler = NativeFlashBridgeService.mainHandler;
                Object createFailure;
                // A thrown filter error or a failure result both count as false, so the waiting
                // side always reads a Boolean.
                try {
                    createFailure = flashCallbacks.filter.test(jSONObject.toString());
                } catch (Throwable th) {
                    createFailure = kotlin.ResultKt.createFailure(th);
                }
                Boolean bool = Boolean.FALSE;
                if (createFailure instanceof Result.Failure) {
                    createFailure = bool;
                }
                boolRef.element = (Boolean) createFailure;
                // Counting down last guarantees boolRef is set before the waiter resumes. Skipping
                // it would leave the waiter blocked.
                countDownLatch.countDown();
                return;
            case 5:
                CountDownLatch countDownLatch2 = (CountDownLatch) subject;
                WeakReference<BrowserActivity> weakReference = (WeakReference) callback;
                String str = (String) label;
                Intrinsics.checkNotNullParameter("$key", str);
                String str2 = (String) payload;
                Intrinsics.checkNotNullParameter("$value", str2);
                // The setting is applied only while the activity is still referenced. Errors are
                // swallowed so the countDown below always releases the waiting thread.
                try {
                    BrowserActivity flashWebView = weakReference.get();
                    if (flashWebView != null) {
                        flashWebView.applyFlashSetting(str, str2);
                    }
                } catch (Throwable th2) {
                    kotlin.ResultKt.createFailure(th2);
                }
                countDownLatch2.countDown();
                return;
        }
    }

    /**
     * Kind 5. subject is counted down after the setting in label and payload is applied to the
     * referenced activity.
     */
    public TaskRunnable(CountDownLatch subject, WeakReference callback, String label, String payload) {
        this.kind = 5;
        this.subject = subject;
        this.callback = callback;
        this.label = label;
        this.payload = payload;
    }

    /**
     * Callback comes before label here, so callers must match the parameter order.
     */
    public TaskRunnable(Object subject, Object callback, Object label, Object payload, int kind) {
        this.kind = kind;

        this.subject = subject;
        this.callback = callback;

        this.label = label;
        this.payload = payload;


    }
}
