package app.adblock

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.adblock.model.RuleList
import app.filters.FilterCache
import app.ui.flows.ScaleFlowEmitter
import W4.FilterRegistry
import kotlinx.coroutines.runBlocking

/**
 * Stand-in for the ad-filter library's main object (R8's V4; io.github.edsuns is served by no
 * registry): it owns the filter lists ([registry]), the cache of installed lists ([cache]) and the user's own rules ([rules]),
 * and hands the states of the update works to the library's collector
 * (app.ui.flows.ScaleFlowEmitter kind 4), which applies them to the filters. WorkManager is
 * started with its default configuration where the app has not started it.
 */
/** Made on the main thread, where the work states are observed. */
class AdBlockManager(context: Context) {
    @JvmField val cache: FilterCache = FilterCache(FilterCache.filesOf(context))
    @JvmField val registry: FilterRegistry = FilterRegistry(context, cache)
    @JvmField val rules: RuleList = RuleList(cache.holder.file("custom_rules"))

    init {
        val appContext = context.applicationContext
        if (!WorkManager.isInitialized()) {
            // WorkManager.initialize reads a resource of work-runtime, which this build's resources
            // lack, so it is made with the constructor that is given that value.
            val configuration = Configuration.Builder().build()
            WorkManagerImpl.setDelegate(
                WorkManagerImpl(appContext, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), false)
            )
        }
        val collector = ScaleFlowEmitter(4, this)
        WorkManager.getInstance(appContext).getWorkInfosByTagLiveData(FilterRegistry.TAG_FILTER_WORK)
            .observeForever { infos: List<WorkInfo> -> runBlocking { collector.emit(infos) } }
    }

    /** Applies the enabled lists again after a setting changed. */
    fun refresh() = registry.refreshFilters()
}

/** The one AdBlockManager of the app, made by [create] with the app's context. */
object AdBlockProvider {
    @Volatile private var instance: AdBlockManager? = null

    @JvmStatic
    fun create(context: Context): AdBlockManager =
        instance ?: synchronized(this) { instance ?: AdBlockManager(context.applicationContext).also { instance = it } }

    @JvmStatic
    fun get(): AdBlockManager = checkNotNull(instance) { "AdBlockProvider.create was not called" }

    @JvmStatic
    fun getInstance(): AdBlockManager = get()
}
