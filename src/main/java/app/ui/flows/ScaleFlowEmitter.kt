/*
 * Applies values from several flows to a target chosen by kind. Kind 0 passes the animator scale
 * to a ScaleController, kind 10 reacts to each browser screen event through the current page
 * controller, and every other kind treats the value as the ad filter's WorkInfo list and folds
 * each work's state into its filter. The registry maps work ids to filter names, and a work's
 * entry is dropped once it finishes, so later emissions skip it.
 */
package app.ui.flows

import androidx.work.WorkInfo
import app.browser.BrowserScreenArgs
import app.browser.tabs.PageControlPanel
import app.reader.ContextDependency
import app.adblock.AdBlockManager
import app.adblock.state.FilterInstallState
import io.github.edsuns.adfilter.Filter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector shared by several flows; [kind] selects how an emitted value is handled
 * and [target] is the object that value is applied to. Built here: kind 0, the system's animator
 * scale applied to the window recomposer's ScaleController, kind 4, the ad filter's update works
 * applied to its filters, and kind 10, the page control panel's entries rebuilt on each of the
 * browser screen's events (FlowCollectJob); the other kinds wait in pending/ as ScaleFlowEmitter.2.kt.
 */
internal class ScaleFlowEmitter(
    private val kind: Int,
    private val target: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                target as ScaleController
                // Any Number is accepted and converted, so an Int or Double scale works as well as
                // a Float.
                target.scaleState.setScale((value as Number).toFloat())
            }
            10 -> {
                // The emitted value is only cast, never read; each event simply calls
                // onToggleChanged(null) on the current page controller.
                val ignoredPageControl = value as ContextDependency?
                val panel = target as BrowserScreenArgs
                val vm = panel.pageController.current()
                (vm as PageControlPanel).onToggleChanged(null)
            }
            else -> {
                // Reached for any kind other than 0 and 10.
                target as AdBlockManager
                val workInfos = value as List<WorkInfo>
                for (workInfo in workInfos) {
                    val filterRegistry = target.registry
                    val filterName: String =
                        filterRegistry.workFilterIds.value[workInfo.id.toString()] ?: continue
                    val filter: Filter = filterRegistry.filters.value[filterName] ?: continue
                    val status = workInfo.state
                    val isTagInstallation = workInfo.tags.contains("TAG_INSTALLATION")
                    // Fields start from the existing filter, so states not handled below leave
                    // them as they were; the installed flag and checksum start false and empty,
                    // and only a fresh successful installation sets them.
                    var filterInstallState = filter.d
                    var filtersCount = filter.f
                    var updateTime = filter.e
                    var displayName = filter.b
                    var validatedSha = ""
                    var installed = false
                    if (isTagInstallation) {
                        when (status) {
                            WorkInfo.State.RUNNING -> {
                                filterInstallState = FilterInstallState.INSTALLING
                            }
                            WorkInfo.State.SUCCEEDED -> {
                                val output = workInfo.outputData
                                // When the work reports the filter already up to date, the count,
                                // checksum and cache stay untouched, but the name, update time and
                                // SUCCESS state are still written.
                                if (!output.getBoolean("KEY_ALREADY_UP_TO_DATE", false)) {
                                    filtersCount = output.getInt("KEY_FILTERS_COUNT", 0)
                                    validatedSha = output.getString("KEY_RAW_SHA_256") ?: ""
                                    target.cache.remove(filter.b())
                                    // The cached rules are always evicted, but reloaded only when
                                    // the new list has at least one filter.
                                    if (filtersCount > 0) {
                                        target.cache.load(filter.b())
                                    }
                                    filterRegistry.refreshFilters()
                                    installed = true
                                }
                                displayName = output.getString("KEY_FILTER_NAME") ?: ""
                                updateTime = System.currentTimeMillis()
                                filterInstallState = FilterInstallState.SUCCESS
                            }
                            WorkInfo.State.FAILED -> {
                                filterInstallState = FilterInstallState.FAILED
                            }
                            WorkInfo.State.CANCELLED -> {
                                filterInstallState = FilterInstallState.CANCELLED
                            }
                            else -> {}
                        }
                    } else {
                        when (status) {
                            WorkInfo.State.ENQUEUED -> filterInstallState = FilterInstallState.ENQUEUED
                            WorkInfo.State.RUNNING -> filterInstallState = FilterInstallState.DOWNLOADING
                            WorkInfo.State.FAILED -> filterInstallState = FilterInstallState.FAILED
                            else -> {}
                        }
                    }
                    // Finished works (succeeded, failed or cancelled) are removed from the id map.
                    if (status.isFinished) {
                        val registry = filterRegistry
                        registry.mutableWorkFilterIds.value =
                            registry.workFilterIds.value - workInfo.id.toString()
                    }
                    val updatedFilter = Filter(
                        filter.a,
                        displayName,
                        installed,
                        filterInstallState,
                        updateTime,
                        filtersCount,
                        validatedSha
                    )
                    // A new Filter replaces the old one under the same name for every matched
                    // work, even when nothing changed.
                    filterRegistry.updateFilter(filterName, updatedFilter)
                }
            }
        }
    }
}
