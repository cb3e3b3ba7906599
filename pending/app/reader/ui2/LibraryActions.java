package app.reader.ui2;

import info.syvara.einkbro.activity.QuaralioReaderLibraryActivity;

import java.util.ArrayList;

import aiprovider.serializers.AppSettings2;
import app.reader2.LocalBook;
import app.util.ToastUtils;

/**
 * kind picks the action: 0–8 are listed cases, and any other value takes the default branch.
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
                // This only clears the importing flag; the selection in scanResults is kept.
                this.activity.importing.setValue(Boolean.FALSE);
                break;
            case 2:
                QuaralioReaderLibraryActivity activity = this.activity;
                // importing is cleared even when nothing is selected. An empty selection leaves
                // the shelf, screen and toast untouched.
                activity.importing.setValue(Boolean.FALSE);
                e0.p_2 entryList = activity.scanResults;
                if (!entryList.isEmpty()) {
                    // Keep only the books whose id is not in the selection
                    AppSettings2 appSettings2 = activity.getRepository();
                    ArrayList<LocalBook> allBooks = activity.getRepository().getAllBooks();
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : allBooks) {
                        if (!entryList.contains(((LocalBook) obj).id)) {
                            arrayList.add(obj);
                        }
                    }
                    appSettings2.saveBooks(arrayList);
                    // The selection is cleared after saving, so the next removal starts with no
                    // ids.
                    entryList.clear();
                    activity.refreshShelf();
                    activity.setScreen(LibraryScreen.Shelf);
                    ToastUtils.showToast(activity, app.i18n.Strings.tr("已从书架移除"));
                }
                break;
            case 3:
                this.activity.importLauncher.a(new String[]{"application/epub+zip", "text/plain", "application/zip", "application/vnd.rar", "application/octet-stream", "*/*"});
                break;
            case 4:
                // In local mode the activity closes instead of opening the import screen.
                if (this.activity.localMode) {
                    this.activity.finish();
                } else {
                    this.activity.setScreen(LibraryScreen.Import);
                }
                break;
            case 5:
                // The selection is cleared before entering Edit, so editing starts with nothing
                // chosen.
                this.activity.scanResults.clear();
                this.activity.setLoading(false);
                this.activity.setScreen(LibraryScreen.Edit);
                break;
            case 6:
                // loading is set to the opposite of the current hideHeader value.
                this.activity.setLoading(!((Boolean) this.activity.hideHeader.getValue()).booleanValue());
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
                // importing turns on only when at least one entry is selected.
                if (!this.activity.scanResults.isEmpty()) {
                    this.activity.importing.setValue(Boolean.TRUE);
                    break;
                }
                break;
        }
        return a5.y_2.a;
    }
}
