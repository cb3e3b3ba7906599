package app.reader.ui;

import kotlin.Unit;
import app.download.UiEventHandler;
import app.browser.view.Tab;
import app.emulator.callbacks.Factory;

/**
 * Click action that maps a fixed tab index to one navigation target (a tab of the overview, Tab).
 */
public final class TabSelectAction implements Factory {
    public final int tabIndex;
    public final UiEventHandler navigator;

    public TabSelectAction(UiEventHandler navigator, int tabIndex) {
        this.tabIndex = tabIndex;
        this.navigator = navigator;
    }

    @Override // app.emulator.callbacks.Factory
    public final Object create() {
        // Indices 0 and 4 open Bookmarks and 1 and 3 open Downloads. Every other value, including
        // 2, negatives and anything above 4, opens History.
        switch (this.tabIndex) {
            case 0:
            case 4:
                this.navigator.invoke(Tab.Bookmarks);
                return Unit.INSTANCE;
            case 1:
            case 3:
                this.navigator.invoke(Tab.Downloads);
                return Unit.INSTANCE;
            default:
                this.navigator.invoke(Tab.History);
                return Unit.INSTANCE;
        }
    }
}
