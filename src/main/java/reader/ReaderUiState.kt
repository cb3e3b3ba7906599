package reader

import androidx.compose.runtime.mutableStateOf

/** The reader's state that its Compose panels read: whether the page is dark. */
object ReaderUiState {
    @JvmField
    val darkMode = mutableStateOf(false)
}
