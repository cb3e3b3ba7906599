/*
 * Runs one of four actions against a TranslationFragment each time invoke() is called, and every
 * branch returns Unit. The action is picked by the caseIndex fixed at construction. Index 0 hands
 * A5.E_2.u a new LanguageRefresher bound to the fragment, and index 1 does the same with a
 * SourceLanguageSaver. Index 2 calls the fragment's handler, and any other index calls G(false,
 * false).
 */
package app.ui;

import app.reader.ui2.ReaderHandler;
import app.emulator.callbacks.Function0;

public final class DialogActionHandlers implements Function0 {
    /**
     * Only 0, 1 and 2 have their own branches; any other value, negatives included, goes to the
     * default branch.
     */
    public final int caseIndex;
    public final TranslationFragment owner;

    public DialogActionHandlers(TranslationFragment translationFragment, int i4) {
        this.caseIndex = i4;
        this.owner = translationFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                {
                    TranslationFragment owner = this.owner;
                    q5.Intrinsics.f("this$0", owner);
                    A5.E_2.u(androidx.lifecycle.X_2.h(owner), null, 0, new LanguageRefresher(owner, null), 3);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    TranslationFragment owner = this.owner;
                    q5.Intrinsics.f("this$0", owner);
                    A5.E_2.u(androidx.lifecycle.X_2.h(owner), null, 0, new SourceLanguageSaver(owner, null), 3);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    TranslationFragment owner = this.owner;
                    // The fragment's handler field is cast to ReaderHandler, so it must hold one
                    // whenever index 2 runs, or a ClassCastException is thrown.
                    q5.Intrinsics.f("this$0", owner);
                    ((ReaderHandler) owner.handler).invoke();
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    TranslationFragment owner = this.owner;
                    q5.Intrinsics.f("this$0", owner);
                    owner.G(false, false);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
