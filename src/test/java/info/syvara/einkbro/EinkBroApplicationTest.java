/*
 * Checks that the application under test starts the global Koin container with the screens'
 * objects wired together. The database resolves to one instance, and the bookmark list's view
 * model holds that same instance. The settings and the suggestion repository give the same object
 * on every lookup. The application itself is the Context.
 */
package info.syvara.einkbro;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import aiprovider.serializers.AppSettings2;
import app.reader.BookmarkListViewModel;
import app.storage.AppDatabase;

@RunWith(RobolectricTestRunner.class)
public class EinkBroApplicationTest {
    private static Object get(Koin koin, Class<?> type) {
        // Maps the Java class to its Kotlin class and asks Koin for it with no qualifier and no
        // parameters.
        return koin.get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    @Test
    public void applicationStartsKoinWithTheScreensObjects() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof EinkBroApplication);
        Koin koin = GlobalContext.INSTANCE.get();
        AppDatabase store = (AppDatabase) get(koin, AppDatabase.class);
        // Two lookups returning the very same object show that one shared instance is kept rather
        // than a new one made per request.
        assertSame(store, get(koin, AppDatabase.class));
        assertSame(store, ((BookmarkListViewModel) get(koin, BookmarkListViewModel.class)).bookmarkManager);
        assertSame(get(koin, AppSettings2.class), get(koin, AppSettings2.class));
        assertSame(get(koin, app.suggestion.SuggestionRepository.class), get(koin, app.suggestion.SuggestionRepository.class));
        assertSame(RuntimeEnvironment.getApplication(), get(koin, android.content.Context.class));
        assertTrue(get(koin, app.reader.PlaybackViewModel.class) instanceof app.reader.PlaybackViewModel);
    }
}
