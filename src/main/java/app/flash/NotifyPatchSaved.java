/*
 * Suspend body that reports a saved patch to the page in webHolder.first by calling the page's
 * notifyAiPatchSaved with a JSON object of message, patchId and success; the WebView call must run
 * on the view's thread.
 */
package app.flash;

import android.webkit.WebView;

import app.storage.TypedHolder2;
import org.json.JSONObject;

public final class NotifyPatchSaved extends h5.j_2 implements p5.e_2 {
    public final String message;
    public final String patchId;
    public final boolean success;
    public final TypedHolder2 webHolder;

    public NotifyPatchSaved(String str, String str2, boolean z, TypedHolder2 typedHolder2, f5.c_2 continuation) {
        super(2, continuation);
        this.message = str;
        this.patchId = str2;
        this.success = z;
        this.webHolder = typedHolder2;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        return new NotifyPatchSaved(this.message, this.patchId, this.success, this.webHolder, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        NotifyPatchSaved notifyPatchSaved = (NotifyPatchSaved) b((f5.c_2) obj2, scope);
        kotlin.Unit unit = a5.y_2.a;
        notifyPatchSaved.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        try {
            kotlin.ResultKt.throwOnFailure(obj);
            JSONObject jSONObject = new JSONObject();
            // A null message or patchId is dropped from the object, since JSONObject.put removes
            // the key for a null value.
            jSONObject.put("message", this.message);
            jSONObject.put("patchId", this.patchId);
            jSONObject.put("success", this.success);
            String jsonObject = jSONObject.toString();

            q5.j_2.e("toString(...)", jsonObject);
            WebView webView = (WebView) this.webHolder.first;
            // For message "Saved", patchId "p1" and success false the script is
            // notifyAiPatchSaved({"message":"Saved","patchId":"p1","success":false}); with no
            // callback given, the script's result is ignored.
            webView.evaluateJavascript("javascript:notifyAiPatchSaved(" + jsonObject + ")", null);

            return a5.y_2.a;
        } catch (Throwable thrown) {
            // A JSONException or a failed result from throwOnFailure leaves unchanged, without a
            // declared throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
