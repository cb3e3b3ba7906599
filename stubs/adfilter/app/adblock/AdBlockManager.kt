package app.adblock

import android.content.Context
import android.os.Handler
import android.os.Looper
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
 * answers whether they block a request's host ([blocks]), and hands the states of the update works to the library's
 * collector (app.ui.flows.ScaleFlowEmitter kind 4), which applies them to the filters. WorkManager is
 * started with its default configuration where the app has not started it.
 */
class AdBlockManager(context: Context) {
    @JvmField val appContext: Context = context.applicationContext
    @JvmField val cache: FilterCache = FilterCache(FilterCache.filesOf(context))
    @JvmField val registry: FilterRegistry = FilterRegistry(context, cache)
    @JvmField val rules: RuleList = RuleList(cache.holder.file("custom_rules"))

    init {
        if (!WorkManager.isInitialized()) {
            // WorkManager.initialize reads a resource of work-runtime, which this build's resources
            // lack, so it is made with the constructor that is given that value.
            val configuration = Configuration.Builder().build()
            WorkManagerImpl.setDelegate(
                WorkManagerImpl(appContext, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), false)
            )
        }
        val collector = ScaleFlowEmitter(4, this)
        // The work states are observed on the main thread, also when a page's request made the manager.
        val observe = Runnable {
            WorkManager.getInstance(appContext).getWorkInfosByTagLiveData(FilterRegistry.TAG_FILTER_WORK)
                .observeForever { infos: List<WorkInfo> -> runBlocking { collector.emit(infos) } }
        }
        if (Looper.myLooper() == Looper.getMainLooper()) observe.run() else Handler(Looper.getMainLooper()).post(observe)
    }

    /** The ids of the switched-on lists. */
    fun enabledFilterIds(): Set<String> = registry.filters.value.filterValues { it.c }.keys

    /**
     * The library's request check: whether a rule of the installed lists [filterIds] or of the user's own [rules]
     * names [host] or a domain it lies under (the stand-in reads host rules only, see FilterCache.hostRules).
     */
    fun blocks(filterIds: Set<*>, host: String): Boolean =
        filterIds.any { cache.rulesOf(it as String).blocks(host) } ||
            FilterCache.hostRules((0 until rules.size()).map { rules.get(it) }).blocks(host)

    /** Applies the enabled lists again after a setting changed. */
    fun refresh() = registry.refreshFilters()
}

/** The one AdBlockManager of the app, made by [create] with the app's context (again for a new Application). */
object AdBlockProvider {
    @Volatile private var instance: AdBlockManager? = null

    @JvmStatic
    fun create(context: Context): AdBlockManager = synchronized(this) {
        instance?.takeIf { it.appContext === context.applicationContext }
            ?: AdBlockManager(context.applicationContext).also { instance = it }
    }

    @JvmStatic
    fun get(): AdBlockManager = checkNotNull(instance) { "AdBlockProvider.create was not called" }

    @JvmStatic
    fun getInstance(): AdBlockManager = get()
}
