/*
 * Suspend body that shows error in the page held in webHolder.first by calling its
 * showAiErrorMessage with the text as a single-quoted string argument.
 */
package app.flash;

import android.webkit.WebView;

import app.storage.TypedHolder2;

public final class ShowErrorMessage extends h5.j_2 implements p5.e_2 {
    public final TypedHolder2 webHolder;
    public final String error;

    public ShowErrorMessage(TypedHolder2 typedHolder2, String str, f5.c_2 continuation) {
        super(2, continuation);
        this.webHolder = typedHolder2;
        this.error = str;
    }

    @Override
    public final f5.c_2 b(f5.c_2 continuation, Object obj) {
        return new ShowErrorMessage(this.webHolder, this.error, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        ShowErrorMessage showErrorMessage = (ShowErrorMessage) b((f5.c_2) obj2, scope);
        kotlin.Unit unit = a5.y_2.a;
        showErrorMessage.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        TypedHolder2 typedHolder2 = this.webHolder;
        WebView webView = (WebView) typedHolder2.first;
        // The text sits inside a single-quoted JavaScript literal, so it goes through
        // TypedHolder2.escapeJs first; a raw quote or line break in error would otherwise end the
        // literal and break the script.
        String strEscapeJs = TypedHolder2.escapeJs(typedHolder2, this.error);
        webView.evaluateJavascript("javascript:showAiErrorMessage('" + strEscapeJs + "')", null);
        return a5.y_2.a;
    }
}
