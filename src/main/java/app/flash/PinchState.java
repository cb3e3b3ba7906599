package app.flash;

/**
 * What a pinch left waiting for the page: the URL and scale to apply and whether they are ready.
 * PinchController.reset clears it.
 */
public final class PinchState {
    public String pendingUrl;
    public float pendingScale;
    public boolean ready;
}
