/*
 * A menu item action over one download snapshot: index 0 opens the snapshot and any other index
 * shares it, both through the captured DownloadOpener. Each branch first sets the menu snapshot
 * state to null and only then calls the opener.
 */
package app.reader.ui2;

import runtime.MutableState;
import app.download.DownloadOpener;
import app.download.QuaralioDownloadSnapshot;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import q5.Intrinsics;

public final class SnapshotMenuAction implements Function0 {
    public final MutableState menuSnapshotState;
    public final QuaralioDownloadSnapshot snapshot;
    public final int index;
    public final DownloadOpener actions;

    public SnapshotMenuAction(DownloadOpener downloadOpener, QuaralioDownloadSnapshot downloadSnapshot, MutableState mutableState, int index) {
        this.index = index;
        this.actions = downloadOpener;
        this.snapshot = downloadSnapshot;
        this.menuSnapshotState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                DownloadOpener downloadOpener = this.actions;
                Intrinsics.f("$actions", downloadOpener);
                QuaralioDownloadSnapshot downloadSnapshot = this.snapshot;
                Intrinsics.f("$snapshot", downloadSnapshot);
                MutableState mutableState = this.menuSnapshotState;
                Intrinsics.f("$menuSnapshot$delegate", mutableState);
                // The state is cleared first, so it is already null even if openDownload throws or
                // starts another screen.
                mutableState.setValue(null);
                downloadOpener.openDownload(downloadSnapshot);
                return Unit.INSTANCE;
            }
            default: {
                DownloadOpener downloadArchiverActivity = this.actions;
                Intrinsics.f("$actions", downloadArchiverActivity);
                QuaralioDownloadSnapshot info = this.snapshot;
                Intrinsics.f("$snapshot", info);
                MutableState state = this.menuSnapshotState;
                Intrinsics.f("$menuSnapshot$delegate", state);
                state.setValue(null);
                // Apart from this final call, the branch matches case 0. So an index of 1, -1 or
                // any other non-zero value shares the snapshot instead of opening it.
                downloadArchiverActivity.shareDownload(info);
                return Unit.INSTANCE;
            }
        }
    }
}
