// Compose's LazyListState under the descriptive name app/reader/ui2's SearchEngineScreens takes for
// the engine list's scroll state.
package scrolling

import androidx.compose.foundation.lazy.LazyListState

class ListScrollState : LazyListState()
