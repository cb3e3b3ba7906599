package app.reader.ui;

import android.content.Context;
import android.widget.ImageView;

import com.quaralio.R;

/**
 * The view of ReaderSettingsPanel.SpeedSliderView (the read-aloud button of the speed host): the
 * listen icon in the given tint, made from the Context the embedded view is given.
 */
public final class TintedViewFactory implements app.emulator.callbacks.Function1 {
    public final int tint;
    public final int kind;

    public TintedViewFactory(int tint, int kind) {
        this.tint = tint;
        this.kind = kind;
    }

    @Override
    public final Object k(Object arg) {
        ImageView view = new ImageView((Context) arg);
        view.setImageResource(R.drawable.zx_ic_reader_listen_headphones);
        view.setColorFilter(tint);
        return view;
    }
}
