package app.reader.ui2;

import info.syvara.einkbro.activity.QuaralioReaderLibraryActivity;

import java.util.ArrayList;

import aiprovider.serializers.AppSettings2;
import app.reader2.LocalBook;
import app.util.ToastUtils;

/**
 * LibraryActions kind 2, waiting: the removal of the books picked in an edit mode, whose ids it reads
 * in scanResults (another version's selection, which its toggleSelected, ReaderActionHandler.2 kind 20,
 * fills with book paths; the built scanResults is a list of LocalDocumentItems that no line fills).
 * The other kinds are in src/main/java/app/reader/ui2/LibraryActions.java.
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
            default:
                break;
        }
        return a5.y_2.a;
    }
}
