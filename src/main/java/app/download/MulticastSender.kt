/*
 * Sends one message to the multicast group on port 54545 through the shared socket, repeating it
 * once per second, port times. Cancellation is rethrown, and other errors are printed and dropped.
 */
package app.download

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import java.net.DatagramPacket

suspend fun send(message: String, port: Int) {
        try {
            val data = message.toByteArray()
            MulticastState.payload = data
            repeat(port) {
                val packet = DatagramPacket(MulticastState.payload, MulticastState.payload.size, MulticastState.group, 54545)
                // With no open socket nothing is sent, but the loop still waits out each second.
                MulticastState.socket?.send(packet)
                delay(1000)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            if (e is CancellationException) throw e
        }
    }
