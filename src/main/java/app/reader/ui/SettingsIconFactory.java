/*
 * Builds and refreshes a TintedIconView showing the settings drawable, with the stored description
 * and tint colour. The variant picks whether k receives a Context and returns a new view, or
 * receives an existing view and returns Unit.
 */
package app.reader.ui;

import android.content.Context;

import com.quaralio.R;

public final class SettingsIconFactory implements p5.c_2 {
    public final int status;
    public final String onSubscriptions;
    public final int kind;

    /**
     * The contentDescription argument is stored in onSubscriptions and the tint colour in kind. k
     * reads them under those names.
     */
    public SettingsIconFactory(String contentDescription, int tintColor, int variant) {
        this.status = variant;
        this.onSubscriptions = contentDescription;
        this.kind = tintColor;
    }

    @Override
    public final Object k(Object arg) {
        switch (this.status) {
            case 0:
                Context context = (Context) arg;
                TintedIconView iconView = new TintedIconView(context);
                iconView.setContentDescription(this.onSubscriptions);
                iconView.setImageResource(R.drawable.zx_ic_settings);
                iconView.setColorFilter(this.kind);
                iconView.setActive(true);
                return iconView;
            default:
                // This path updates a view that already exists. It applies the same four settings
                // as the creation path, so a reused view ends up matching a fresh one.
                TintedIconView iconView2 = (TintedIconView) arg;
                iconView2.setContentDescription(this.onSubscriptions);
                iconView2.setImageResource(R.drawable.zx_ic_settings);
                iconView2.setColorFilter(this.kind);
                iconView2.setActive(true);
                return a5.y_2.a;
        }
    }
}
