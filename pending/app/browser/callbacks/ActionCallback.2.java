package app.browser.callbacks;

import android.graphics.Bitmap;

import com.quaralio.R;

import app.reader2.EpubReaderController;
import app.reader2.ReaderInteractiveTurn;

import app.controls2.ControllerBinding;
import app.controls2.MenuBuilder;
import app.controls2.ProfileNameLambda;
import app.controls2.Theme;
import app.controls2.VirtualControllerManager;

/**
 * The rest of ActionCallback (see ActionCallback.java in src/main/java, which holds kinds 1 and 3):
 * kinds 0 and 2, which wait on BrowserWebView.handleValue and the reader's interactive turn
 * (EpubReaderController.completeTurn). Not compiled.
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
            case 2:
                Bitmap bitmap = (Bitmap) o;
                ReaderInteractiveTurn turn = (ReaderInteractiveTurn) this.target;
                q5.j_2.f("$turn", turn);
                q5.q_2 done = (q5.q_2) this.capture;
                EpubReaderController controller = (EpubReaderController) this.extra;
                q5.j_2.f("this$0", controller);
                // The bitmap may be null or already recycled. Only a live bitmap is recycled.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
                turn.logTurnState();
                // The shared flag makes completeTurn run at most once per done object, even if
                // this callback fires again.
                if (!done.g) {
                    done.g = true;
                    EpubReaderController.completeTurn(turn, controller, this.flag);
                }
                return a5.y_2.a;
        }
    }

    public ActionCallback(ReaderInteractiveTurn target, EpubReaderController extra, q5.q_2 capture, boolean flag) {
        this.kind = 2;
        this.target = target;
        this.capture = capture;
        this.extra = extra;
        this.flag = flag;
    }
}
