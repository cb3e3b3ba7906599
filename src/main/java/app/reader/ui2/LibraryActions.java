/*
 * Maps kind to one step on the library activity: finishing it, setting importing off or on,
 * launching the file picker, moving between the Import, Edit and Shelf screens, and setting
 * loading. d acts only on the stored activity and returns a5.y_2.a.
 */
package app.reader.ui2;

import info.syvara.einkbro.activity.QuaralioReaderLibraryActivity;

/**
 * kind picks the action: 0–8 are listed cases, and any other value takes the default branch. Kind 2
 * (the removal of the books picked in an edit mode, by the ids another version keeps in scanResults)
 * waits in pending/app/reader/ui2/LibraryActions.2.java; nothing makes it.
 */
public final class LibraryActions implements p5.a_2 {
    public final int kind;
    public final QuaralioReaderLibraryActivity activity;

    public LibraryActions(QuaralioReaderLibraryActivity quaralioReaderLibraryActivity, int i) {
        this.kind = i;
        this.activity = quaralioReaderLibraryActivity;
    }

    @Override
    public final Object d() {
        switch (this.kind) {
            case 0:
                q5.j_2.f("this$0", this.activity);
                this.activity.finish();
                break;
            case 1:
                this.activity.setImporting(Boolean.FALSE);
                break;
            case 3:
                this.activity.getPickFilesLauncher().launch(new String[]{"application/epub+zip", "text/plain", "application/zip", "application/vnd.rar", "application/octet-stream", "*/*"});
                break;
            case 4:
                // In localMode kind 4 finishes the activity instead of showing
                // LibraryScreen.Import; kind 8 makes the same choice with LibraryScreen.Shelf,
                // after clearing scanResults.
                if (this.activity.localMode) {
                    this.activity.finish();
                } else {
                    this.activity.setScreen(LibraryScreen.Import);
                }
                break;
            case 5:
                // scanResults is emptied and loading turned off before the screen switch, so Edit
                // starts with an empty scanResults.
                this.activity.scanResults.clear();
                this.activity.setLoading(false);
                this.activity.setScreen(LibraryScreen.Edit);
                break;
            case 6:
                // Loading is set to the opposite of getHideHeader(), for example false while the
                // header is hidden.
                this.activity.setLoading(!this.activity.getHideHeader().booleanValue());
                break;
            case 7:
                q5.j_2.f("this$0", this.activity);
                int i = QuaralioReaderLibraryActivity.DEFAULT_SENTINEL;
                this.activity.setLoading(false);
                break;
            case 8:
                this.activity.scanResults.clear();
                if (!this.activity.localMode) {
                    this.activity.setScreen(LibraryScreen.Shelf);
                    break;
                } else {
                    this.activity.finish();
                    break;
                }
            default:
                // With an empty scanResults nothing happens; otherwise importing is switched on.
                if (!this.activity.scanResults.isEmpty()) {
                    this.activity.setImporting(Boolean.TRUE);
                    break;
                }
                break;
        }
        return a5.y_2.a;
    }
}
