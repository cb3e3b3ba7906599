package app.ui.flows

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the system animator duration scale each time [channel] signals a change, keeping
 * [observer] registered on [resolver] while collecting.
 */
internal class AnimatorScaleObserver(private val resolver: ContentResolver, private val settingUri: Uri, private val observer: SettingsContentObserver, private val channel: Channel<Unit>, private val context: Context) {
    suspend fun observe(collector: FlowCollector<Float>) {
        // Registered before waiting, so every change during collection signals the channel.
        resolver.registerContentObserver(settingUri, false, observer)
        try {
            for (change in channel) {
                // Reads the value fresh on each signal; 1.0 is used when the setting is absent.
                collector.emit(Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f))
            }
        } finally {
            // Unregistered on cancellation or when the channel closes.
            resolver.unregisterContentObserver(observer)
        }
    }
}
