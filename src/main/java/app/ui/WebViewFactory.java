package app.ui;

import android.content.Context;
import android.widget.FrameLayout;

/** Kind 2: the container the translate sheet's web result is shown in (its update moves the web view in). */
public final class WebViewFactory implements p5.c_2 {
    public final int kind;

    public WebViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object k(Object context) {
        return new FrameLayout((Context) context);
    }
}
