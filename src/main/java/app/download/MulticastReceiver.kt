/*
 * Listens for text messages on the multicast group and port held in MulticastState, storing the
 * opened socket there so MulticastState.stop can close it and end the loop. Each packet is decoded
 * and then skipped when it repeats the last message. Otherwise it is turned into an output string
 * and passed to sink on the main thread. Messages starting with "http" or "action" pass through
 * unchanged, while JSON messages become either a URL built from the sender's address or their
 * "name" field.
 */
package app.download

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.net.DatagramPacket
import java.net.MulticastSocket
import java.net.SocketException
import kotlin.jvm.internal.Ref

suspend fun receive(
        packet: DatagramPacket,
        lastState: Ref.ObjectRef<String>,
        throttle: Ref.LongRef,
        sink: (String) -> Unit
    ){
        try {
            MulticastState.socket = MulticastSocket(MulticastState.PORT).apply {
                joinGroup(MulticastState.group)
            }
        } catch (e: SocketException) {
            // If the socket cannot be opened or joined, nothing is received and
            // MulticastState.socket keeps its previous value.
            return
        }
        while (true) {
            try {
                MulticastState.socket?.receive(packet)
            } catch (e: SocketException) {
                // Closing the socket, as MulticastState.stop does, makes a blocked receive throw
                // here and ends the loop.
                break
            }

            // The packet buffer is reused, so only the first packet.length bytes belong to this
            // message.
            val message = String(packet.data, 0, packet.length)

            // Ignore the same message repeated within 5 seconds
            if (message == lastState.element && System.currentTimeMillis() - throttle.element < 5000) continue

            throttle.element = System.currentTimeMillis()

            // A message equal to the last one is never forwarded, even after 5 seconds; it only
            // refreshes the throttle time.
            if (lastState.element!=message){
                // The message is stored before parsing, so one that fails to parse still counts as
                // the last message.
                lastState.element = message
                val output = if (!lastState.element.startsWith("http") && !lastState.element.startsWith("action")){
                    val ip = packet.address.toString()
                    // Non-JSON text that lacks those prefixes throws JSONException, and that
                    // message is skipped.
                    try {
                    val obj = JSONObject( lastState.element)
                    val type = obj.getString("type")
                    val port = obj.getString("port")
                    if(type.equals("file") || type.equals("app")){
                        "http:/$ip:$port/"
                    }else{
                        obj.getString("name")
                    }
                    } catch (e: JSONException) {
                        continue
                    }
                }else{
                    lastState.element
                }
                withContext(Dispatchers.Main) {
                    sink(output)
                }
            }
            // This pause is also a cancellation point, so cancelling receiverJob stops the loop
            // here.
            delay(300)
        }
    }
