package tasks;

import app.controls2.ControlsOverlay;

import kotlin.Pair;

import model.EditLabels;

/**
 * A step posted by the controller overlay's layout; kind 10 tells the manager the size in dp of the
 * area the controls have in that orientation, which new buttons are placed in.
 */
public final class ViewUpdateTask implements Runnable {
    public final ControlsOverlay overlay;
    public final int kind;
    public final EditLabels labels;

    public ViewUpdateTask(ControlsOverlay overlay, int kind, EditLabels labels) {
        this.overlay = overlay;
        this.kind = kind;
        this.labels = labels;
    }

    @Override
    public void run() {
        overlay.listener.manager.boundsByOrientation.put(labels.orientation,
                new Pair<>((double) labels.width, (double) labels.height));
    }
}
