package app.download;

import app.reader.ui.ProgressPoller;
import app.reader2.EpubReaderController;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.TextView;

import java.io.Serializable;

import app.flash.LazyProvider;


/**
 * The rest of DeferredRunnable (see DeferredRunnable.java in src/main/java, which holds the emulator
 * core's save and load of a state slot, kinds 6 and 7, the float menu's settings load, kinds 2
 * and 3, kind 0, a touch delegate, and the last kind, an engine start's timeout): the kinds whose targets are not in the build yet. It is not compiled; each part joins the class in src/main/java when its targets come back.
 *
 * The selector picks the body, and param1, obj0 and obj1 mean something different in each case.
 */
public final class DeferredRunnable implements Runnable {
    @Override
    public final void run() {
        switch (this.selector) {
            case 1:
                ((X1.a_2) this.obj0).b.c(this.param1, (Serializable) this.obj1);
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
        }
    }
}
