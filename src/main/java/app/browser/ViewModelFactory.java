/*
 * Builds a helper from PrintHost's context on each d() call, chosen by kind. Kind 0 gives a
 * GptSettingsHelper, kind 1 a ReaderHelper, and any other kind a ThemedDialogHelper, the type
 * DownloadUriHandler reads from PrintHost's dialogHelperState. Nothing is cached here, so each
 * call returns a new object.
 */
package app.browser;

import app.download.GptSettingsHelper;
import app.dialog.ThemedDialogHelper;
import app.reader2.ReaderHelper;
import q5.Intrinsics;

public final class ViewModelFactory implements p5.a_2 {
    public final int kind;
    public final PrintHost owner;

    public ViewModelFactory(PrintHost printHost, int i) {
        this.kind = i;
        this.owner = printHost;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                PrintHost owner = this.owner;
                Intrinsics.f("this$0", owner);
                return new GptSettingsHelper(owner.context);
            case 1:
                PrintHost owner2 = this.owner;
                Intrinsics.f("this$0", owner2);
                return new ReaderHelper(owner2.context);
            default:
                PrintHost owner3 = this.owner;
                Intrinsics.f("this$0", owner3);
                return new ThemedDialogHelper(owner3.context);
        }
    }
}
