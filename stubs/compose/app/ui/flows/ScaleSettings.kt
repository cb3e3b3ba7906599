// Compose's window recomposer pieces under the descriptive names app/ui/flows' scale observers give
// them: SettingsContentObserver signals its channel on each change of the setting it watches;
// ScaleSettingsReader.readScale is the system animator duration scale of a context as a state flow,
// read through the first commit's AnimatorScaleObserver while it has collectors;
// LifecycleObserverCallback is the window recomposer's lifecycle observer, which
// LifecycleScaleObserver only removes.
package app.ui.flows

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

class SettingsContentObserver(private val channel: Channel<Unit>) : ContentObserver(Handler(Looper.getMainLooper())) {
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        channel.trySend(Unit)
    }
}

object ScaleSettingsReader {
    @JvmStatic
    fun readScale(context: Context): StateFlow<Float> {
        val resolver = context.contentResolver
        val uri = Settings.Global.getUriFor("animator_duration_scale")
        val channel = Channel<Unit>(Channel.CONFLATED)
        val observer = SettingsContentObserver(channel)
        return flow { AnimatorScaleObserver(resolver, uri, observer, channel, context).observe(this) }
            .stateIn(MainScope(), SharingStarted.WhileSubscribed(), Settings.Global.getFloat(resolver, "animator_duration_scale", 1.0f))
    }
}

interface LifecycleObserverCallback : LifecycleObserver
