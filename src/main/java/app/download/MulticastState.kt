/*
 * Holds the shared state used by receive and send: the fixed group address and port, the open
 * socket, the last sent payload and the receiver job. stop tears these down, and copyToClipboard
 * puts text on the clipboard and shows a confirmation toast.
 */
package app.download

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.result.showToast
import com.quaralio.R
import kotlinx.coroutines.Job
import org.koin.core.component.KoinComponent
import java.net.InetAddress
import java.net.MulticastSocket

abstract class MulticastState : KoinComponent {
    companion object {
        const val PORT = 54545
        const val IP = "239.10.10.100"

        /**
         * A literal IP address is parsed directly, with no DNS lookup.
         */
        val group: InetAddress = InetAddress.getByName(IP)
        var socket: MulticastSocket? = null
        var payload = byteArrayOf()
        var receiverJob: Job? = null

        @JvmStatic
        fun stop() {
            receiverJob?.cancel()
            receiverJob = null

            socket?.leaveGroup(group)

            socket?.close()
            socket = null
        }

        fun copyToClipboard(context: Context,url : String){
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("text", url))
            showToast(context,R.string.toast_copy_successful)
        }
    }

}
