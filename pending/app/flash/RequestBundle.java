/*
 * Immutable triple linking a CaptureRecord to its offered PageLabel and its FrameContext.
 */
package app.flash;

public final class RequestBundle {
    public final CaptureRecord request;
    public final PageLabel choice;
    public final FrameContext state;

    public RequestBundle(CaptureRecord request2, PageLabel choice2, FrameContext state2) {
        this.request = request2;
        this.choice = choice2;
        this.state = state2;
    }
}
