/*
 * Builds one list row for kinds 0, 2 and all other kinds by reading $books.get(index) and casting
 * $cacheState, $builder and $onBookSelected to what that kind needs. Each branch first folds the
 * holder and index into its own flags. It then either skips through composer.P() or calls the row
 * function. Kind 0 shows a record card with an optional bitmap and open and remove actions. Kind 2
 * shows a local book selected by id, and the default shows an import entry selected by index.
 */
package app.reader.ui;

import android.graphics.Bitmap;

import java.util.List;

import app.actions.ItemAction;
import app.download.UiEventHandler;
import app.reader.ui2.ImportItemCallback;
import app.reader.ui2.ImportScreenKt;
import app.reader.ui2.LocalDocumentItem;
import app.reader.ui2.ReaderActionHandler;
import app.reader2.LocalBook;
import app.storage.AppDatabase;
import app.storage.CacheStore;
import app.storage.TimestampedEntry;

// The rest of ItemContentLambda (see ItemContentLambda.java in src/main/java, kind 1): kinds 0, 2
// and the default. Not compiled.
// $state selects which kind of list item is rendered
public final class ItemContentLambda extends q5.k_2 implements p5.g_2 {
    @Override
    public final Object n(Object p1, Object p2, Object p3, Object p4) {
        C.d_2 $legacyHolder = (C.d_2) p1;
        int index = ((Number) p2).intValue();
        U.p_2 composer = (U.p_2) p3;
        int changed = ((Number) p4).intValue();
        switch (this.$state) {
            case 0:
                int changed_1 = changed;
                // The holder is recorded only when the caller left bits 2 and 4 clear: 4 if
                // composer.f returns true, else 2; index gets 32 or 16 the same way.
                if ((changed & 6) == 0) {
                    changed_1 |= composer.f($legacyHolder) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed_1 |= composer.d(index) ? 32 : 16;
                }
                // 147 masks bits 1, 2, 16 and 128; the row is skipped only when these read 146 and
                // composer.C() returns true, e.g. changed 128 with neither f nor d true gives
                // 128|2|16 = 146.
                if ((changed_1 & 147) != 146 || !composer.C()) {
                    // index must be below the size of $books, since List.get throws
                    // IndexOutOfBoundsException otherwise.
                    TimestampedEntry item = (TimestampedEntry) this.$books.get(index);
                    composer.V(275702043);
                    Bitmap record = null;
                    AppDatabase appDatabase = (AppDatabase) this.$cacheState;
                    CacheStore histotyDao;
                    // The bitmap stays null when $cacheState is null or getIcon returns null for
                    // item.id, and RecordCard then receives null.
                    if (appDatabase != null && (histotyDao = appDatabase.getIcon(item.id)) != null) {
                        record = histotyDao.getBitmap();
                    }
                    Bitmap record2 = record;
                    composer.V(1948562543);
                    UiEventHandler uiEventHandler = (UiEventHandler) this.$builder;
                    boolean invalid$iv = composer.f(uiEventHandler) | composer.f(item);
                    Object it$iv = composer.L();
                    // The object from composer.L() is reused; a new ItemAction is built and handed
                    // to composer.f0 only when the handler or entry changed or the slot holds
                    // U.l.a.
                    if (invalid$iv || it$iv == U.l.a) {
                        it$iv = new ItemAction(uiEventHandler, 1, item);
                        composer.f0(it$iv);
                    }
                    p5.a_2 onOpen = (p5.a_2) it$iv;
                    composer.q(false);
                    composer.V(1948564944);
                    // In this kind $onBookSelected is cast to UiEventHandler and drives removal,
                    // while $builder drives opening.
                    UiEventHandler removeHandler = (UiEventHandler) this.$onBookSelected;
                    boolean invalid$iv2 = composer.f(removeHandler) | composer.f(item);
                    Object it$iv2 = composer.L();
                    if (invalid$iv2 || it$iv2 == U.l.a) {
                        it$iv2 = new ItemAction(removeHandler, 2, item);
                        composer.f0(it$iv2);
                    }
                    p5.a_2 onRemove = (p5.a_2) it$iv2;
                    composer.q(false);
                    HistoryScreenKt.RecordCard(item, record2, onOpen, onRemove, composer, 64);
                    // Closes the group opened with 275702043; each V call in this branch is
                    // matched by one q(false).
                    composer.q(false);
                } else {
                    composer.P();
                }
                return a5.y_2.a;
            case 2:
                int changed_13 = changed;
                if ((changed & 6) == 0) {
                    changed_13 |= composer.f($legacyHolder) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed_13 |= composer.d(index) ? 32 : 16;
                }
                if ((changed_13 & 147) != 146 || !composer.C()) {
                    LocalBook book = (LocalBook) this.$books.get(index);
                    composer.V(-329728573);
                    String bookId = book.id;
                    // $builder here is a List of ids, so selection is membership of book.id;
                    // repeated ids change nothing.
                    boolean isSelected = ((List) this.$builder).contains(bookId);
                    composer.V(1790485248);
                    ReaderActionHandler readerActionHandler = (ReaderActionHandler) this.$onBookSelected;
                    boolean invalid$iv5 = composer.f(readerActionHandler) | composer.f(book);
                    Object it$iv5 = composer.L();
                    if (invalid$iv5 || it$iv5 == U.l.a) {
                        it$iv5 = new ItemAction(readerActionHandler, 27, book);
                        composer.f0(it$iv5);
                    }
                    p5.a_2 toggleSelect = (p5.a_2) it$iv5;
                    composer.q(false);
                    // Shifting by 3 moves bits 16, 32 and 64 to 128, 256 and 512, and 896 keeps
                    // only those, so an index flagged 32 reaches LocalBooksItem as 256.
                    ImportScreenKt.LocalBooksItem((PopupColors) this.$cacheState, book, index, isSelected, toggleSelect, composer, (changed_13 << 3) & 896);
                    composer.q(false);
                } else {
                    composer.P();
                }
                return a5.y_2.a;
            default:
                int changed_14 = changed;
                if ((changed & 6) == 0) {
                    changed_14 |= composer.f($legacyHolder) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed_14 |= composer.d(index) ? 32 : 16;
                }
                if ((changed_14 & 147) != 146 || !composer.C()) {
                    LocalDocumentItem document = (LocalDocumentItem) this.$books.get(index);
                    composer.V(-586588187);
                    // $builder here is a nullable Integer; null leaves every row unselected,
                    // otherwise only the row at that index is selected.
                    Integer num = (Integer) this.$builder;
                    boolean isSelected2 = num != null && index == num.intValue();
                    // Unlike the other kinds, this callback is not kept through composer.L(); a
                    // new ImportItemCallback is built on every pass.
                    ImportItemCallback onSelected = new ImportItemCallback((ReaderActionHandler) this.$onBookSelected, document, 1);
                    ImportScreenKt.ImportFileItem((PopupColors) this.$cacheState, document, isSelected2, onSelected, composer, 64);
                    composer.q(false);
                } else {
                    composer.P();
                }
                return a5.y_2.a;
        }
    }
}
