package app.reader.ui2;

import android.view.View;

/**
 * The holder of the find bar's container that PageFindController is handed (its mainContainerHolder,
 * read as its `container`): ActionRunnable kind 24 shows it before the find field gets the keyboard.
 * BrowserActivity hands the toolbar's frame, which holds the find bar.
 */
public final class ContainerHolder {
    public final View view;

    public ContainerHolder(View view) {
        this.view = view;
    }

    public void show() {
        view.setVisibility(View.VISIBLE);
    }
}
