package app.browser;

import android.view.View;

/**
 * Action 0 (the scrim) closes the menu; every other action value (the menu's hide button) hides
 * the floating toggle until the back key brings it back (setSuppressed(true)).
 */
public final class ControlClickListener implements View.OnClickListener {

    public final int action;

    public final FullscreenControls owner;

    public ControlClickListener(final FullscreenControls owner, final int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final  void onClick(final View v){
        switch (action) {
            case 0: {
                final  FullscreenControls p = owner;
                p.hideControls();
                return;
            }
            default: {
                final  FullscreenControls p = owner;
                p.setSuppressed(true);
                return;
            }
        }
    }
}
