package app.reader

import androidx.lifecycle.viewModelScope
import app.download.MulticastState
import app.download.send
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.MulticastSocket

/**
 * The remote connection's send (ActionSendJob): [content] goes to the multicast group, three
 * times a second apart (MulticastSender's send), through the shared socket, opened first when
 * none is. No file shows the count; the group's receivers drop a repeat within 5 seconds.
 */
fun TtsViewModel.startMulticastSocket(content: String) {
    viewModelScope.launch(Dispatchers.IO) {
        synchronized(MulticastState) {
            if (MulticastState.socket == null) MulticastState.socket = MulticastSocket()
        }
        send(content, 3)
    }
}
