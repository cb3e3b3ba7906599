/*
 * Works out two on/off labels for the panel. The first is on when any loaded user script is
 * enabled; the second is on when the filter flag is set and at least one script matches the domain
 * given the exception set. Loading, string lookups and matching all run inside a try, so any
 * throwable yields an off/off pair instead. The pair is posted to the panel's view as an
 * ExitReasonTask, together with the position and the domain.
 */
package app.browser.tabs;

import android.content.Context;
import android.view.View;

import app.userscripts.ScriptInfo;
import app.userscripts.UserScriptManager;

import com.quaralio.R;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import q5.Intrinsics;

public final class TranslateStatusTask implements Runnable {
    public TranslateStatusTask(PageControlPanel translationManager, boolean z, String str, Set<String> userScriptsSet, int i) {
        this.panel = translationManager;
        this.filterEnabled = z;
        this.domain = str;
        this.exceptions = userScriptsSet;
        this.position = i;
    }

    public final PageControlPanel panel;
    public final int position;
    public final String domain;
    public final Set<String> exceptions;
    public final boolean filterEnabled;
    @Override
    public final void run() {
        final PageControlPanel translationManager = this.panel;
        Set<String> userScriptsSet = this.exceptions;
        Intrinsics.f("this$0", translationManager);
        View view = translationManager.view;
        final String str = this.domain;
        Object b;
        try {
            UserScriptManager userScriptManager = UserScriptManager.INSTANCE;
            Context applicationContext = view.getContext().getApplicationContext();
            Intrinsics.e("getApplicationContext(...)", applicationContext);
            final List<ScriptInfo> listLoadScripts = userScriptManager.loadScripts(applicationContext);
            String strOn = view.getContext().getString(R.string.zx_status_on);
            Intrinsics.e("getString(...)", strOn);
            String strOff = view.getContext().getString(R.string.zx_status_off);
            Intrinsics.e("getString(...)", strOff);
            // "on" as soon as any loaded script is enabled
            String scriptsStatus = strOff;
            final Iterator<ScriptInfo> it = listLoadScripts.iterator();
            while (it.hasNext()) {
                if (it.next().getEnabled()) {
                    scriptsStatus = strOn;
                    break;
                }
            }
            String pageStatus = strOn;
            // A disabled filter makes the page label off even when scripts match; an empty match
            // list makes it off even when the filter is on.
            if (!this.filterEnabled || UserScriptManager.matchScripts(listLoadScripts, str, userScriptsSet).isEmpty()) {
                pageStatus = strOff;
            }
            // The first component is the scripts label and the second is the page label.
            b = new a5.i_2(scriptsStatus, pageStatus);
        } catch (Throwable th) {
            // Any throwable, such as a failing script load or string lookup, becomes a failure
            // result instead of escaping run.
            b = kotlin.ResultKt.createFailure(th);
        }
        // This fallback pair with both labels off is built on every run but is used only when the
        // block above failed.
        String string3 = view.getContext().getString(R.string.zx_status_off);
        String string4 = view.getContext().getString(R.string.zx_status_off);
        a5.i_2 pair = new a5.i_2(string3, string4);

        // A failure result (kotlin.Result.Failure) is replaced by the off/off pair.
        a5.i_2 onOffResult = (a5.i_2) (b instanceof kotlin.Result.Failure ? pair : b);
        // View.post queues the task on the view's message queue, so ExitReasonTask runs on the
        // thread that handles the view.
        view.post(new ExitReasonTask(position, translationManager, str, onOffResult));
    }
}
