package app.auth

import android.content.Context
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Watches whether the backend can be reached and publishes it as [status]. It checks by opening a
 * connection to the host and port of [ApiConfig.baseUrl], every [intervalMillis] while something
 * has started it.
 */
class ConnectivityMonitor(
    val context: Context,
    private val intervalMillis: Long = 5_000,
) {
    private val state = MutableStateFlow(ConnectivityState.ONLINE)

    val status: StateFlow<ConnectivityState> = state.asStateFlow()

    private var watching = false

    /** Starts the periodic check once; later calls do nothing. */
    @Synchronized
    fun start(scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)) {
        if (watching) return
        watching = true
        scope.launch(Dispatchers.IO) {
            while (isActive) {
                state.value = check()
                delay(intervalMillis)
            }
        }
    }

    /** Checks now, publishes and returns the result. */
    fun check(): ConnectivityState {
        val result = try {
            val uri = URI(ApiConfig.baseUrl)
            val port = if (uri.port != -1) uri.port else if (uri.scheme == "https") 443 else 80
            Socket().use { it.connect(InetSocketAddress(uri.host, port), 2_000) }
            ConnectivityState.ONLINE
        } catch (e: Exception) {
            ConnectivityState.OFFLINE
        }
        state.value = result
        return result
    }
}
