package app.reader.ui2;

import info.syvara.einkbro.activity.EpubReaderActivity;

/**
 * A no-argument reference to a method of the reader screen, chosen by kind, as the reader's overlay
 * hands it to its panels (arity, receiver, owner, name and signature are the method's, as the Kotlin
 * compiler writes a bound reference). Built here: the overlay's kinds 0 (openReaderWindows), 1
 * (openDownloadsFromReader), 2 (openReaderFontPicker), 3 (startReaderAutoPage), 4 (stopReaderAutoPage: the activity's stopAutoPage),
 * 5 (resetReaderPageSettings), 6 (toggleReaderNightTheme), 7 (dismissReaderPanel: the activity's hideGuideOverlay, which closes the
 * open panel) and 10 (returnToReaderBookshelf).
 */
public final class BadgeState implements p5.a_2 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public BadgeState(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object d() {
        EpubReaderActivity activity = (EpubReaderActivity) this.receiver;
        switch (this.kind) {
            case 0:
                activity.openReaderWindows();
                return a5.y_2.a;
            case 1:
                activity.openDownloadsFromReader();
                return a5.y_2.a;
            case 2:
                activity.openReaderFontPicker();
                return a5.y_2.a;
            case 3:
                activity.startReaderAutoPage();
                return a5.y_2.a;
            case 4:
                activity.stopAutoPage();
                return a5.y_2.a;
            case 5:
                activity.resetReaderPageSettings();
                return a5.y_2.a;
            case 6:
                activity.toggleReaderNightTheme();
                return a5.y_2.a;
            case 7:
                activity.hideGuideOverlay();
                return a5.y_2.a;
            case 10:
                activity.returnToReaderBookshelf();
                return a5.y_2.a;
            default:
                throw new UnsupportedOperationException("BadgeState kind " + kind + " (" + name + ") is not built");
        }
    }
}
