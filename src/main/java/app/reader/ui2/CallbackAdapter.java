package app.reader.ui2;

/** Told how a native Flash session ended ("ended"), by FlashNativeManager.endSession. */
public interface CallbackAdapter {
    void send(String status);
}
