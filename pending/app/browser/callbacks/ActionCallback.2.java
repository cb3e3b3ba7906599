package app.browser.callbacks;

import com.quaralio.R;

import app.controls2.ControllerBinding;
import app.controls2.MenuBuilder;
import app.controls2.ProfileNameLambda;
import app.controls2.Theme;
import app.controls2.VirtualControllerManager;

/**
 * The rest of ActionCallback (see ActionCallback.java in src/main/java, which holds kinds 1 to 3):
 * kind 0, which waits on BrowserWebView.handleValue. Not compiled.
 *
 * The constructor sets kind, and kind decides the real types of target, capture and extra. The
 * casts in k() depend on that pairing.
 */
public final class ActionCallback implements p5.c_2 {

    public ActionCallback(BrowserWebView target, p5.a_2 capture, boolean flag, String extra) {
        this.kind = 0;
        this.target = target;
        this.capture = capture;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final Object k(Object o) {
        switch (this.kind) {
            case 0:
                String value = (String) o;
                BrowserWebView.handleValue((BrowserWebView) this.target, (p5.a_2) this.capture, this.flag, (String) this.extra, value);
                return a5.y_2.a;
        }
    }
}
