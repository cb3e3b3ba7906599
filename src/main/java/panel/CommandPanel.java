package panel;

import android.content.Context;
import android.view.View;

import G0.q0_2;

/**
 * The browser's command panel, written from its callers (app.reader.ui2.BrowserCommandTask, which
 * runs the command a page script named while the panel shows, then closes it): its view, a
 * ComposeView over the page (viewHolder.getBinding().panelView), hidden until shown; dismiss()
 * hides it and reset() puts its content back to empty. No file shows what it holds or shows it.
 */
public final class CommandPanel {
    public final ViewHolder viewHolder;

    public CommandPanel(Context context) {
        q0_2 view = new q0_2(context);
        view.setVisibility(View.GONE);
        this.viewHolder = new ViewHolder(new Binding(view));
    }

    public void dismiss() {
        viewHolder.getBinding().panelView.setVisibility(View.GONE);
    }

    public void reset() {
        viewHolder.getBinding().panelView.removeAllViews();
    }

    public static final class ViewHolder {
        private final Binding binding;

        public ViewHolder(Binding binding) {
            this.binding = binding;
        }

        public Binding getBinding() {
            return binding;
        }
    }

    public static final class Binding {
        public final q0_2 panelView;

        public Binding(q0_2 panelView) {
            this.panelView = panelView;
        }
    }
}
