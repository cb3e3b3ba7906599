package info.syvara.einkbro

import aiprovider.serializers.AppSettings2
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import info.syvara.einkbro.database.AppDatabase_Impl
import app.reader.BookmarkListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The app's Application (named in the manifest): starts Koin with the objects the screens ask
 * for — the settings, the database and the stores over it.
 */
class EinkBroApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        startupFlag = 1
        // A process runs one Koin; a new Application (as under tests) replaces the old one.
        if (GlobalContext.getOrNull() != null) stopKoin()
        startKoin {
            androidContext(this@EinkBroApplication)
            modules(appModule)
        }
    }

    companion object {
        /** Set once the Application has started Koin. */
        @JvmField
        var startupFlag = 0

        @JvmField
        val appModule: Module = module {
            single<SharedPreferences> {
                val context: Context = get()
                context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            }
            single { AppSettings2(get<SharedPreferences>()) }
            single {
                Room.databaseBuilder(get<Context>(), info.syvara.einkbro.database.AppDatabase::class.java,
                    info.syvara.einkbro.database.AppDatabase.NAME)
                    .addMigrations(*info.syvara.einkbro.database.AppDatabase.migrations())
                    .build() as AppDatabase_Impl
            }
            single { app.storage.AppDatabase(get()) }
            single { get<AppDatabase_Impl>().purgeTarget() }
            single { app.storage.ShortcutRepository(get()) }
            single { app.suggestion.SuggestionRepository() }
            // Work that outlives a screen (downloads, imports, caches).
            single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
            viewModel { BookmarkListViewModel(get()) }
            // The reader's read-aloud player and its engine, settings and notification.
            single { app.storage.AppSettings(get<SharedPreferences>()) }
            single { app.tts.EngineHost(get(), get()) }
            single { app.tts.TtsNotificationManager(get()) }
            viewModel { app.reader.PlaybackViewModel(get(), get(), get()) }
        }
    }
}
