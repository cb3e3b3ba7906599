/*
 * Tests the history search behind fetchSourceResults. Rows are inserted raw into the HISTORY table
 * and then searched by typed text. The result must hold only matching entries, each of type
 * History, with the newest TIME first.
 */
package app.storage;

import static org.junit.Assert.assertEquals;

import androidx.sqlite.db.SupportSQLiteDatabase;

import info.syvara.einkbro.database.AppDatabase_Impl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReaderPrefsStateTest {
    /**
     * A typed Koin lookup: it fetches by Kotlin class with no qualifier or parameters and casts
     * the result to the requested Java type.
     */
    private static <T> T koin(Class<T> type) {
        return type.cast(GlobalContext.INSTANCE.get().get(
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null));
    }

    @Test
    public void historyMatchingTheTypedTextComesBackNewestFirst() {
        SupportSQLiteDatabase db = koin(AppDatabase_Impl.class).getOpenHelper().getWritableDatabase();
        String insert = "INSERT INTO `HISTORY` (`TITLE`, `URL`, `TIME`) VALUES (?, ?, ?)";
        db.execSQL(insert, new Object[]{"Old news", "https://news.example/a", 100L});
        db.execSQL(insert, new Object[]{"Weather", "https://Example.org/w", 300L});
        // This row's title holds a literal percent sign, which the check below relies on.
        db.execSQL(insert, new Object[]{"100% off", "https://shop.test/", 200L});

        // Upper-case EXAMPLE finds both news.example and Example.org, so matching ignores case;
        // with TIME 300 against 100, the Example.org row comes first.
        List<TimestampedEntry> found = koin(ReaderPrefsState.class).fetchSourceResults(null, "EXAMPLE");
        List<String> urls = new ArrayList<>();
        for (TimestampedEntry entry : found) {
            urls.add(entry.url);
            assertEquals(EntryType.History, entry.type);
        }
        assertEquals(List.of("https://Example.org/w", "https://news.example/a"), urls);
        assertEquals(300L, found.get(0).timestamp);
        // The typed text is matched as it is: a % is no wildcard.
        assertEquals(1, koin(ReaderPrefsState.class).fetchSourceResults(null, "%").size());
    }
}
