package app.browser

import aiprovider.serializers.AppSettings2
import app.reader.PlaybackViewModel
import app.reader.SearchViewModel
import app.reader.TtsViewModel
import kotlinx.coroutines.flow.StateFlow
import settings.AdblockSettings

/*
 * Members the five task functions of this folder call under other names than their classes give
 * them (LoadNextUrlTask, BlockDomainTask, SetupButtonTask, ShowLayoutTask).
 */

/** The page's text queued as one article (PlaybackViewModel.speak). */
internal fun PlaybackViewModel.enqueueSingle(text: String, title: String) = speak(text, title)

/** The remote connection's on/off state, which toggle() publishes (TtsViewModel.expanded). */
internal val TtsViewModel.connectionState: StateFlow<*> get() = expanded

/** Whether the external search's layout shows (SearchViewModel.searching, set by setSearching). */
internal val SearchViewModel.layoutState: StateFlow<*> get() = searching

/** The ad block's settings group of the browser's settings. */
internal val AppSettings2.adblock: AdblockSettings get() = AdblockSettings(prefs)
