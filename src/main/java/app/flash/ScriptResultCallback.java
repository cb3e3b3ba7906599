/*
 * Receives results of scripts run in the page for a PinchController; kind chooses the handler.
 * Kind 0 stores the document token and resumes a pending begin. Kind 1 applies a reset token while
 * live pinch is disabled. Any other kind finishes a gesture frame by updating the scale, then
 * schedules the next frame or releases. Each handler ignores a disposed controller or a stale
 * version, compared with sequence.value for kind 0 and the default case, and with generation for
 * kind 1.
 */
package app.flash;

import android.webkit.ValueCallback;

import org.json.JSONObject;
import org.json.JSONTokener;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import checks.NullChecks;

public final class ScriptResultCallback implements ValueCallback {
    // Selects which script result this callback handles.
    public final int kind;
    public final PinchController page;
    /**
     * Compared with sequence.value or generation, depending on kind, so that stale results are
     * dropped.
     */
    public final long version;

    public ScriptResultCallback(PinchController pinchController, long version, int kind) {
        this.kind = kind;
        this.page = pinchController;
        this.version = version;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        int kind = this.kind;
        String obj2 = (String) obj;
        switch (kind) {
            case 0: {
                PinchController page = this.page;
                if (!page.disposed) {
                    long longValue = page.sequence.value;
                    long version = this.version;
                    if (version == longValue) {
                        Object valueOf;
                        try {
                            // Script results arrive JSON-encoded, so a string comes as a quoted
                            // literal. For example, "abc" with its quotes decodes to abc, while
                            // null or a number gives null.
                            Object nextValue = new JSONTokener(obj2).nextValue();
                            if (nextValue instanceof String) {
                                valueOf = (String) nextValue;
                            } else {
                                valueOf = null;
                            }
                        } catch (Throwable th) {
                            // A parse failure becomes a Failure value, which the next step maps to
                            // null.
                            valueOf = ResultKt.createFailure(th);
                        }
                        // documentToken becomes null on a non-string result or on bad JSON.
                        page.documentToken = (String) (!(valueOf instanceof Failure) ? valueOf : null);
                        // A begin that was waiting for this token is sent now, under the same
                        // version.
                        if (page.beginPending) {
                            page.injectBegin(version);
                        }
                    }
                }
                return;
            }
            case 1: {
                PinchController page = this.page;
                if (!page.disposed && !page.pinchEnabled) {
                    long resetVersion = page.generation;
                    if (this.version == resetVersion) {
                        Object str2;
                        try {
                            Object nextValue2 = new JSONTokener(obj2).nextValue();
                            if (nextValue2 instanceof String) {
                                str2 = (String) nextValue2;
                            } else {
                                str2 = null;
                            }
                        } catch (Throwable th2) {
                            str2 = ResultKt.createFailure(th2);
                        }
                        String token = (String) (!(str2 instanceof Failure) ? str2 : null);
                        if (token != null) {
                            // Native pinch is set for the token first. Then the page's reset hook
                            // is called with the token quoted by JSONObject.quote, so it forms a
                            // valid JS string literal; the ?. calls do nothing if the hook is
                            // absent.
                            page.setNativePinch(token, false);
                            page.runScript(token, "window.__quaralioLivePagePinchV1?.reset?.(" + JSONObject.quote(token) + ");");
                        }
                    }
                }
                return;
            }
            default: {
                PinchController page = this.page;
                NullChecks.checkParameter("this$0", page);
                if (!page.disposed) {
                    long longValue = page.sequence.value;
                    if (this.version == longValue) {
                        JSONObject jSONObject = PinchController.parseResult(obj2);
                        if (jSONObject != null) {
                            jSONObject.optBoolean("accepted");
                        }
                        // A missing scale keeps the previous lastScale. For example,
                        // {"accepted":true} leaves it as it is, while {"scale":2.5} sets 2.5.
                        page.lastScale = jSONObject != null ? jSONObject.optDouble("scale", page.lastScale) : page.lastScale;
                        // Clearing animating ends this frame before the decision on whether to
                        // schedule another.
                        page.animating = false;
                        if (page.gestureActive) {
                            page.scheduleFrame();
                        } else {
                            page.releaseIfIdle();
                        }
                    }
                }
                return;
            }
        }
    }
}
