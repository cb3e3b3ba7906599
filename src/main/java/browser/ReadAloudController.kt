package browser

import androidx.lifecycle.LifecycleOwner

/** Reading aloud on a screen: the screen (its owner) whose lifecycle the read-aloud job runs in. */
class ReadAloudController(val owner: LifecycleOwner)
