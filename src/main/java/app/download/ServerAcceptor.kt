/*
 * Opens a listening socket on a port the system picks, stores it on the server, then accepts
 * connections in a loop and hands each one to server.handleConnection in its own coroutine of the
 * given scope. Closing the socket ends the loop quietly. Cancellation is rethrown. Any other
 * failure goes to a failure notifier on the main dispatcher. serverSocket is cleared once
 * accepting stops.
 */
package app.download

import java.net.InetAddress
import java.net.ServerSocket
import java.net.SocketException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ServerAcceptor(private val server: BookUploadServer) {
    suspend fun run(scope: CoroutineScope) {
        runCatching {
            // Port 0 lets the system pick a free port; the setting quaralio.upload.bind (a test's 127.0.0.1) limits
            // the addresses it listens on, which are all of the device's without it.
            ServerSocket(0, 50, System.getProperty("quaralio.upload.bind")?.let(InetAddress::getByName)).use { listenSocket ->
                server.serverSocket = listenSocket
                // Runs only after serverSocket is set, so the start notice follows a bound socket.
                withContext(Dispatchers.Main) {
                    WifiStartNotifier(server, null).invoke(this, null)
                }
                while (!listenSocket.isClosed) {
                    val socket = try {
                        listenSocket.accept()
                    } catch (e: SocketException) {
                        // Closing the socket is the normal way to stop. A SocketException while it
                        // is still open is a real error for onFailure.
                        if (listenSocket.isClosed) break else throw e
                    }
                    // Each connection gets its own coroutine, so a slow client does not hold up
                    // accept.
                    scope.launch {
                        server.handleConnection(socket)
                    }
                }
            }
        }.onFailure { e ->
            if (e is CancellationException) {
                // runCatching also catches cancellation, so it is rethrown here, skipping the
                // failure notice.
                server.serverSocket = null
                throw e
            }
            withContext(Dispatchers.Main) {
                WifiStartFailureNotifier(server, e, null).invoke(this, null)
            }
        }

        server.serverSocket = null
    }
}
