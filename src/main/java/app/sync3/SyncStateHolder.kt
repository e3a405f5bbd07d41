package app.sync3

import app.auth.ConnectivityMonitor
import app.auth.ConnectivityState
import app.config.SyncConflictStore
import app.config.SyncOutboxStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SyncStateHolder(
    val connectivityMonitor: ConnectivityMonitor,
    private val outboxDao: SyncOutboxStore,
    private val conflictDao: SyncConflictStore,
) {
    var isStarted: Boolean = false

    /**
     * Starts as ONLINE with zero counts until refreshCounts runs.
     */
    val stateFlow = MutableStateFlow(
        SyncState(
            connectivity = ConnectivityState.ONLINE,
            pendingCount = 0,
            conflictCount = 0,
            isSyncing = false,
            lastSyncAt = null,
        )
    )

    /**
     * Read-only view, so outside callers cannot change the state.
     */
    val state: StateFlow<SyncState> = stateFlow.asStateFlow()

    fun refreshCounts() {
        // Both queries run before update, so its retry-on-contention lambda never repeats them.
        try {
            val pending = outboxDao.countPending()
            val conflicts = conflictDao.countUnresolved()
            stateFlow.update {
                it.copy(
                    pendingCount = pending,
                    conflictCount = conflicts,
                )
            }
        } catch (e: Exception) {
            // Counts keep their previous values when the queries fail.
        }
    }

    /**
     * Starts following the connection once while [scope] lives: the state's connectivity tracks the
     * monitor, and when the connection comes back [onReconnect] runs (the sync engine's "on_connect"
     * run). When the scope ends (the signed-in shell left on logout) the next start follows again.
     */
    fun start(scope: CoroutineScope, onReconnect: suspend () -> Unit) {
        if (isStarted) return
        isStarted = true
        refreshCounts()
        connectivityMonitor.start()
        scope.launch {
            try {
                var previous = stateFlow.value.connectivity
                connectivityMonitor.status.collect { status ->
                    stateFlow.update { it.copy(connectivity = status) }
                    if (previous == ConnectivityState.OFFLINE && status == ConnectivityState.ONLINE) onReconnect()
                    previous = status
                }
            } finally {
                isStarted = false
            }
        }
    }

    /** Starts the connection checks that the state's connectivity follows. */
    fun start() = connectivityMonitor.start()

    fun updateSyncing(syncing: Boolean) {
        stateFlow.update { it.copy(isSyncing = syncing) }
    }
}
