/*
 * Shows a top-of-screen sync status banner driven by a StateFlow<SyncState>. SyncStatusOverlay
 * collects the flow and remembers whether connectivity has been offline. Inside one
 * AnimatedVisibility it shows either the offline banner or, for 3 seconds after reconnecting, the
 * reconnected content. SyncPendingIndicator collects the same flow on its own and shows the
 * syncing label only while isSyncing is true. The SyncStatusComponents object gives other callers
 * access to the file-private banners, and its ReconnectedBanner wraps the draw between
 * RestartGroups.start and end.
 */
package app.sync4

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudDone
import androidx.compose.material.icons.filled.CloudOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.auth.ConnectivityStatus
import app.sync3.SyncState
import kotlinx.coroutines.flow.StateFlow
import r.c0_2
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import runtime.RestartGroups
import app.ui.screens.ToggleAction
import androidx.compose.runtime.ExplicitGroupsComposable

/**
 * Banner status sinkronisasi yang ditampilkan di bagian atas layar.
 *
 * ## Perilaku
 * - **Offline** → banner kuning: "Anda sedang offline. Perubahan akan disinkronkan saat terhubung kembali."
 * - **Online, tidak sync** → tersembunyi (tidak ada elemen visual)
 * - **Baru reconnect** → banner hijau singkat: "Terhubung kembali. Menyinkronkan..."
 *
 * @param syncStateFlow Flow status sinkronisasi logis untuk membaca connectivity dan isSyncing
 * @param modifier Optional Modifier
 */
@Composable
fun SyncStatusOverlay(
    syncStateFlow: StateFlow<SyncState>,
    modifier: Modifier = Modifier,
) {
    // Each new SyncState emission recomposes this function, and the delegate reads the latest
    // value.
    val logicalState by syncStateFlow.collectAsState()
    // Both flags are held with remember, so they survive recomposition but reset if the overlay
    // leaves composition. wasOffline is what lets the effect tell a real reconnect from an overlay
    // that simply starts online.
    var showReconnectedBanner by remember { mutableStateOf(false) }
    var wasOffline by remember { mutableStateOf(false) }

    // Deteksi transisi OFFLINE → ONLINE
    LaunchedEffect(logicalState.connectivity) {
        // The effect restarts whenever connectivity changes. Example: OFFLINE sets wasOffline to
        // true. A later ONLINE finds it true, shows the reconnected banner, waits 3000 ms, then
        // clears both flags, so the next reconnect banner needs a fresh OFFLINE first. If the
        // first value is ONLINE, wasOffline is false and nothing is shown.
        if (logicalState.connectivity == ConnectivityStatus.ONLINE && wasOffline) {
            showReconnectedBanner = true
            kotlinx.coroutines.delay(3000)
            showReconnectedBanner = false
            wasOffline = false
        }
        // This check runs after the online branch, so an OFFLINE value only arms the flag. The
        // offline banner itself is driven by isOffline below.
        if (logicalState.connectivity == ConnectivityStatus.OFFLINE) {
            wasOffline = true
        }
    }

    val isOffline = logicalState.connectivity == ConnectivityStatus.OFFLINE
    // The banner is visible while offline or during the reconnect window. Online with no pending
    // reconnect banner hides it, and the exit transition runs.
    val isVisible = isOffline || showReconnectedBanner

    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = c0_2.b(),
        exit = c0_2.h(),
    ) {
        // Offline takes priority: if connectivity drops while the reconnect window is still open,
        // the offline banner replaces the reconnected content.
        if (isOffline) {
            OfflineBanner()
        } else {
            // The text follows isSyncing live during the 3-second window.
            // Drawn through its restart lambda (ToggleAction kind 1), as the lowered banner is.
            app.ui.screens.ToggleAction(0, logicalState.isSyncing, 1).invoke(u0.q_2.wrap(currentComposer), 0)
        }
    }
}

const val NONE = 0

/**
 * These are opaque ARGB colors, each the background of one banner: the offline banner, the
 * reconnected banner, and the syncing label in SyncingLabelContent.kt.
 */
val OfflineBannerColor = Color(0xFFF59E0B)
val OnlineBannerColor = Color(0xFF10B981)
val SyncingBannerColor = Color(0xFF2563EB)

@Composable
private fun OfflineBanner() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(OfflineBannerColor)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = Icons.Filled.CloudOff,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = Color.White,
        )
        Text(
            text = "Anda sedang offline. Perubahan akan disinkronkan saat terhubung kembali.",
            color = Color.White,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
private fun ReconnectedBanner(syncing: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(OnlineBannerColor)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            imageVector = Icons.Filled.CloudDone,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = Color.White,
        )
        // The syncing flag changes only the text. The background and the CloudDone icon stay the
        // same in both cases.
        Text(
            text = if (syncing) "Terhubung kembali. Menyinkronkan..." else "Terhubung kembali.",
            color = Color.White,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** Indicator kecil yang menunjukkan antrian sinkronisasi sedang diproses */
@Composable
fun SyncPendingIndicator(
    syncStateFlow: StateFlow<SyncState>,
    modifier: Modifier = Modifier,
) {
    // This is collected separately from the overlay, so the indicator can appear next to either
    // banner. Its visibility follows isSyncing alone and ignores connectivity.
    val logicalState by syncStateFlow.collectAsState()
    AnimatedVisibility(
        visible = logicalState.isSyncing,
        modifier = modifier,
        enter = c0_2.b(),
        exit = c0_2.h(),
    ) {
        SyncingLabelContent()
    }
}

/** The offline and reconnected banners under the names the main screen's banner slot calls. */
object SyncStatusComponents {
    /**
     * The call is qualified because, inside the object, an unqualified OfflineBanner() would
     * resolve to this member and call itself. Naming it in full reaches the file-private top-level
     * function instead.
     */
    @Composable
    fun OfflineBanner() = app.sync4.OfflineBanner()

    @JvmStatic
    @Composable
    @NonRestartableComposable
    @ExplicitGroupsComposable
    fun ReconnectedBanner(isSyncing: Boolean) {
        // The value returned by start is passed back to end, so the two calls bracket the banner
        // draw. They must stay paired in this order if more content is added between them.
        val restart = RestartGroups.start(currentComposer, ToggleAction(0, isSyncing, 1))
        // This is qualified for the same reason as OfflineBanner above, so it reaches the private
        // top-level banner rather than this member.
        app.sync4.ReconnectedBanner(isSyncing)
        RestartGroups.end(currentComposer, restart)
    }
}
