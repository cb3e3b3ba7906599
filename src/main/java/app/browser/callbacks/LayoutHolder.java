package app.browser.callbacks;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import G0.q0_2;

/**
 * The views of the browser's screen that its layout code moves: the root, the toolbar's container
 * with the bar's content and overlay inside it, the bottom panel, the separator line between
 * toolbar and page, the secondary bars and the split area that holds the pages.
 */
public final class LayoutHolder {
    public final ConstraintLayout root;
    public final FrameLayout toolbarContainer;
    public final q0_2 barContent;
    public final q0_2 barOverlay;
    public final View bottomPanel;
    public final View separator;
    public final SecondaryViewHolder secondary;
    public final SplitLayout splitLayout;

    public LayoutHolder(ConstraintLayout root, FrameLayout toolbarContainer, q0_2 barContent,
                        q0_2 barOverlay, View bottomPanel, View separator,
                        SecondaryViewHolder secondary, SplitLayout splitLayout) {
        this.root = root;
        this.toolbarContainer = toolbarContainer;
        this.barContent = barContent;
        this.barOverlay = barOverlay;
        this.bottomPanel = bottomPanel;
        this.separator = separator;
        this.secondary = secondary;
        this.splitLayout = splitLayout;
    }
}
