/*
 * A zero-argument callback that passes reader.ReaderPanel.Tts to the stored BrowserCallbacks and
 * returns Unit.
 */
package app.reader.ui;

import app.emulator.callbacks.Function0;
import app.reader.ui2.BrowserCallbacks;
import kotlin.Unit;

/**
 * Every kind opens the TTS panel. The kind only tells instances apart.
 */
public final class TtsSettingsAction implements Function0 {
    public final int kind;
    public final BrowserCallbacks callbacks;

    /**
     * The parameter order (callbacks, kind) differs from the field order. Callers pass the
     * BrowserCallbacks first.
     */
    public TtsSettingsAction(BrowserCallbacks browserCallbacks, int kind) {
        this.kind = kind;
        this.callbacks = browserCallbacks;
    }

    @Override
    public final Object invoke() {
        // The default branch also makes the same call, so a negative or out-of-range kind still
        // opens the same panel.
        switch (this.kind) {
            case 0:
                this.callbacks.invoke(reader.ReaderPanel.Tts);
                return Unit.INSTANCE;
            case 1:
                this.callbacks.invoke(reader.ReaderPanel.Tts);
                return Unit.INSTANCE;
            case 2:
                this.callbacks.invoke(reader.ReaderPanel.Tts);
                return Unit.INSTANCE;
            default:
                this.callbacks.invoke(reader.ReaderPanel.Tts);
                return Unit.INSTANCE;
        }
    }
}
