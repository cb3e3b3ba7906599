/*
 * Bundles the activity, browser state, playback model and AI chat state that the browser screen is
 * built from, together with an event model and a page-control slot that each instance creates for
 * itself.
 */
package app.browser;

import androidx.fragment.app.FragmentActivity;

import app.reader.PlaybackViewModel;
import app.reader.ui2.AiChatState;
import app.reader.ui2.BrowserState;

public final class BrowserScreenArgs {
    public final FragmentActivity activity;
    public final BrowserState state;
    public final PlaybackViewModel ttsViewModel;
    public final AiChatState aiChatState;
    /** The screen's events (FlowCollectJob collects them). */
    public final BrowserScreenModel screenModel = new BrowserScreenModel();
    /** The page control panel that the screen shows. */
    public final PageControlSlot pageController = new PageControlSlot();

    /**
     * Stores the four arguments as given; the browserState parameter becomes the field named
     * state.
     */
    public BrowserScreenArgs(FragmentActivity activity, BrowserState browserState,
                       PlaybackViewModel ttsViewModel, AiChatState aiChatState) {
        this.activity = activity;
        this.state = browserState;
        this.ttsViewModel = ttsViewModel;
        this.aiChatState = aiChatState;
    }
}
