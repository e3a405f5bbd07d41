/*
 * Snapshot of connectivity, pending and conflict counts, the syncing flag and the last sync time.
 */
package app.sync3

import app.auth.ConnectivityState

data class SyncState(
    val connectivity: ConnectivityState,
    val pendingCount: Long,
    val conflictCount: Long,
    val isSyncing: Boolean,
    val lastSyncAt: Long?,
)
