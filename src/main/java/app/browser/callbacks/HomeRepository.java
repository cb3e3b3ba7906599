/*
 * Inflates the split panel's controls layout once and looks up each control in it, so callers
 * reach the views through its fields and getters without searching again. Only root gets a parent,
 * from its caller; the other views live inside it.
 */
package app.browser.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quaralio.R;

/**
 * The split translation panel's controls (layout split_panel_controls): the button that expands
 * them, and the container with text zoom, close, the orientation, link-here and sync-scroll buttons.
 */
public final class HomeRepository {
    public final View root;
    private final View controlsContainer;
    private final View expandedButton;
    public final View zoomIn;
    public final View zoomOut;
    public final View closeButton;
    private final ImageView translationOrientation;
    private final View linkHere;
    private final View syncScroll;

    public HomeRepository(LayoutInflater inflater, ViewGroup parent) {
        // Inflated against parent for its layout params but not attached (false), so NavigatorHost
        // adds root to its pane itself on the first open; attaching it here as well would make
        // that add throw, since a view takes one parent.
        root = inflater.inflate(R.layout.split_panel_controls, parent, false);
        controlsContainer = root.findViewById(R.id.controls_container);
        expandedButton = root.findViewById(R.id.expanded_button);
        zoomIn = root.findViewById(R.id.zoom_in);
        zoomOut = root.findViewById(R.id.zoom_out);
        closeButton = root.findViewById(R.id.close_panel);
        translationOrientation = root.findViewById(R.id.translation_orientation);
        linkHere = root.findViewById(R.id.link_here);
        syncScroll = root.findViewById(R.id.sync_scroll);
    }

    public View getControlsContainer() {
        return controlsContainer;
    }

    public View getExpandedButton() {
        return expandedButton;
    }

    public ImageView getTranslationOrientation() {
        return translationOrientation;
    }

    public View getLinkHere() {
        return linkHere;
    }

    public View getSyncScroll() {
        return syncScroll;
    }
}
