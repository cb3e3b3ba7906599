package app.reader.ui2;

import info.syvara.einkbro.activity.EpubReaderActivity;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A no-argument reference to a method of the reader screen, chosen by kind, as the reader's overlay
 * hands it to its panels (the name and signature are the method's). Built here: kind 4
 * (stopReaderAutoPage: the activity's stopAutoPage) and 7 (dismissReaderPanel: the activity's
 * hideGuideOverlay, which closes the open panel). Like ReaderActionHandler it is Kotlin's raw
 * Function0 (the reference's raw FunctionBase keeps it off R8's p5.a_2).
 */
public final class BadgeState extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public BadgeState(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        EpubReaderActivity activity = (EpubReaderActivity) this.receiver;
        switch (this.kind) {
            case 4:
                activity.stopAutoPage();
                return a5.y_2.a;
            case 7:
                activity.hideGuideOverlay();
                return a5.y_2.a;
            default:
                throw new UnsupportedOperationException("BadgeState kind " + kind + " (" + getName() + ") is not built");
        }
    }
}
