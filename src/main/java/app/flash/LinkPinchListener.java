package app.flash;

/** A page's listener that also opens the links the page hands it (the AI chat page's links). */
public interface LinkPinchListener extends PinchListener {
    void openLink(String url);
}
