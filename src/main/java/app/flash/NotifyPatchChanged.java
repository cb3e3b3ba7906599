/*
 * Suspend body that reports a patch change to the page in webHolder.first: it packs message,
 * patchId, clearAll and success into a JSON object and calls the page's notifyAiPatchChanged with
 * it. Like any WebView call, it must run on the view's thread.
 */
package app.flash;

import android.webkit.WebView;

import app.storage.TypedHolder2;
import org.json.JSONObject;

public final class NotifyPatchChanged extends h5.j_2 implements p5.e_2 {
    public final String message;
    public final String patchId;
    public final boolean clearAll;
    public final boolean success;
    public final TypedHolder2 webHolder;

    public NotifyPatchChanged(String str, String str2, boolean z, boolean z2, TypedHolder2 typedHolder2, f5.c_2 continuation) {
        super(2, continuation);
        this.message = str;
        this.patchId = str2;
        this.clearAll = z;
        this.success = z2;
        this.webHolder = typedHolder2;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        String str = this.patchId;
        boolean z = this.clearAll;
        return new NotifyPatchChanged(this.message, str, z, this.success, this.webHolder, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        NotifyPatchChanged notifyPatchChanged = (NotifyPatchChanged) b((f5.c_2) obj2, scope);
        kotlin.Unit unit = a5.y_2.a;
        notifyPatchChanged.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        try {
            kotlin.ResultKt.throwOnFailure(obj);
            JSONObject jSONObject = new JSONObject();
            // JSONObject.put with a null value removes the key, so a null message or patchId is
            // left out of the object instead of being sent as null.
            jSONObject.put("message", message);
            jSONObject.put("patchId", patchId);
            jSONObject.put("clearAll", clearAll);
            jSONObject.put("success", success);
            String string2 = jSONObject.toString();

            q5.j_2.e("toString(...)", string2);
            TypedHolder2 typedHolder2 = webHolder;
            WebView webView = (WebView) typedHolder2.first;
            // The JSON text is inserted as an object literal, so the quoting JSONObject applies to
            // strings keeps the script well formed; for example "Done", "p1", true, true gives
            // notifyAiPatchChanged({"message":"Done","patchId":"p1","clearAll":true,"success":true}).
            webView.evaluateJavascript("javascript:notifyAiPatchChanged(" + string2 + ")", null);
            return a5.y_2.a;
        } catch (Throwable thrown) {
            // Every Throwable, including a failed result from throwOnFailure and a JSONException,
            // propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
