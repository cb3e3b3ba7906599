package app.browser

import app.reader.PlaybackViewModel
import app.reader.SearchViewModel
import app.reader.TtsViewModel
import kotlinx.coroutines.flow.StateFlow

/*
 * Members three task functions of this folder call under other names than their classes give
 * them (LoadNextUrlTask, SetupButtonTask, ShowLayoutTask).
 */

/** The page's text queued as one article (PlaybackViewModel.speak). */
internal fun PlaybackViewModel.enqueueSingle(text: String, title: String) = speak(text, title)

/** The remote connection's on/off state, which toggle() publishes (TtsViewModel.expanded). */
internal val TtsViewModel.connectionState: StateFlow<*> get() = expanded

/** Whether the external search's layout shows (SearchViewModel.searching, set by setSearching). */
internal val SearchViewModel.layoutState: StateFlow<*> get() = searching
