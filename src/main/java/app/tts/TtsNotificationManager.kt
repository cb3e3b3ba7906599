/*
 * Shows the read-aloud state as a single notification under a fixed id, so each update replaces
 * the last one and cancel removes it. An IDLE state cancels the notification instead of posting
 * one. Any other state posts a low-importance notification on the "tts" channel. It shows the
 * state and progress as its text and the sentence as its expanded text, and it can be swiped away
 * only while paused.
 */
package app.tts

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import app.reader.AgentEvent
import com.quaralio.R

/** The read-aloud notification: the article's title, the player's state and progress, and the sentence read. */
class TtsNotificationManager(private val context: Context) {
    private val manager = context.getSystemService(NotificationManager::class.java)!!

    fun update(title: String, state: AgentEvent, progress: String, sentence: String) {
        if (state == AgentEvent.IDLE) {
            cancel()
            return
        }
        // Creating a channel whose id already exists does not add a second one, so this runs on
        // every post.
        manager.createNotificationChannel(NotificationChannel(CHANNEL, "Read aloud", NotificationManager.IMPORTANCE_LOW))
        val notification = Notification.Builder(context, CHANNEL)
            .setSmallIcon(R.drawable.zx_ic_play)
            .setContentTitle(title)
            .setContentText("$state $progress")
            .setStyle(Notification.BigTextStyle().bigText(sentence))
            .setOngoing(state != AgentEvent.PAUSED)
            .build()
        manager.notify(ID, notification)
    }

    fun cancel() {
        manager.cancel(ID)
    }

    private companion object {
        const val CHANNEL = "tts"
        const val ID = 7301
    }
}
