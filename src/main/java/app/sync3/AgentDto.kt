package app.sync3

import app.auth.ConnectivityState
import app.config.OutboxEntry
import app.config.SyncConflictStore
import app.config.SyncHistoryEntry
import app.config.SyncHistoryRepository
import app.di.PreferenceStore
import app.events.EventBus
import app.events.OutboxUpdated
import app.events.SyncCompleted
import java.util.concurrent.CancellationException
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock

/** A push the server refused because its copy changed since ours was read. */
class SyncConflictException(
    val serverData: String,
    val serverVersion: Long,
) : Exception("Conflict with the server's version $serverVersion")

/**
 * The offline sync engine. One run pushes the outbox through the handler registered for each
 * entity type, then pulls what changed on the server since the last run, and records the run in
 * the sync history. A push the server refuses as a conflict becomes a sync conflict for the user
 * to resolve. Runs are triggered "manual" (sync now), "on_connect" (connection back) or "auto".
 */
@OptIn(ExperimentalUuidApi::class)
class AgentDto(
    private val outboxRepository: SyncOutboxRepository,
    private val conflictStore: SyncConflictStore,
    private val historyRepository: SyncHistoryRepository,
    private val handlerRegistry: SyncHandlerRegistry,
    private val keyValueStorage: PreferenceStore,
    private val syncStateHolder: SyncStateHolder,
    private val eventBus: EventBus,
) {
    private val runLock = Mutex()

    /** Runs one sync; a run asked for while another is going waits for it to end. */
    suspend fun sync(trigger: String): SyncResult = runLock.withLock {
        val startedAt = Clock.System.now().toEpochMilliseconds()
        syncStateHolder.updateSyncing(true)
        try {
            // Offline, no change is tried (each would fail): they wait for the connection's "on_connect" run.
            check(syncStateHolder.state.value.connectivity == ConnectivityState.ONLINE) { "Offline" }
            val push = pushPending()
            val pull = pullChanges(startedAt)
            val completedAt = Clock.System.now().toEpochMilliseconds()
            val failed = push.failed + pull.failed
            historyRepository.insert(
                SyncHistoryEntry(
                    id = Uuid.random().toString(),
                    startedAt = startedAt,
                    completedAt = completedAt,
                    triggerType = trigger,
                    totalPushed = push.pushed.toLong(),
                    totalPulled = pull.pulled.toLong(),
                    totalFailed = failed.toLong(),
                    totalConflicts = push.conflicts.toLong(),
                    details = null,
                    status = if (failed == 0 && push.conflicts == 0) "success" else "partial",
                )
            )
            keyValueStorage.setString(LAST_SYNC_KEY, completedAt.toString())
            syncStateHolder.stateFlow.update { it.copy(lastSyncAt = completedAt) }
            eventBus.tryEmit(SyncCompleted(push.pushed, pull.pulled, failed, push.conflicts))
            eventBus.tryEmit(OutboxUpdated(outboxRepository.getPendingItems().size.toLong()))
            SyncResult(completedAt, push.pushed + pull.pulled, failed)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            historyRepository.insert(
                SyncHistoryEntry(
                    id = Uuid.random().toString(),
                    startedAt = startedAt,
                    completedAt = Clock.System.now().toEpochMilliseconds(),
                    triggerType = trigger,
                    totalPushed = 0,
                    totalPulled = 0,
                    totalFailed = 0,
                    totalConflicts = 0,
                    details = e.message,
                    status = "failed",
                )
            )
            SyncResult(startedAt, 0, 0)
        } finally {
            syncStateHolder.refreshCounts()
            syncStateHolder.updateSyncing(false)
        }
    }

    /**
     * Starts the engine once for the signed-in shell's [scope]: follows the connection (a run with
     * trigger "on_connect" each time it comes back) and runs a first "auto" sync.
     */
    fun start(scope: CoroutineScope) {
        if (syncStateHolder.isStarted) return
        syncStateHolder.start(scope) { sync("on_connect") }
        scope.launch { sync("auto") }
    }

    /** When the data under [key] was last brought up to date, with the last run's counts. */
    suspend fun fetchLastSyncTime(key: String): SyncResult {
        val last = keyValueStorage.getString2("$LAST_SYNC_KEY:$key")?.toLongOrNull()
            ?: keyValueStorage.getString2(LAST_SYNC_KEY)?.toLongOrNull()
            ?: 0L
        return SyncResult(last, 0, 0)
    }

    private suspend fun pushPending(): PushPhaseResult {
        var pushed = 0
        var failed = 0
        var conflicts = 0
        val entries = outboxRepository.getPendingItems().sortedWith(
            compareByDescending<OutboxEntry> { it.priority }.thenBy { it.createdAt }
        )
        for (entry in entries) {
            val handler = handlerRegistry.handlers[entry.entityType]
            if (handler == null) {
                outboxRepository.markFailed(entry.id, "No sync handler for ${entry.entityType}")
                failed++
                continue
            }
            try {
                handler.push(entry)
                outboxRepository.removeFromOutbox(entry.id)
                pushed++
            } catch (e: CancellationException) {
                throw e
            } catch (e: SyncConflictException) {
                conflictStore.insertConflict(
                    id = Uuid.random().toString(),
                    entityType = entry.entityType,
                    entityId = entry.entityId,
                    localData = entry.payload,
                    serverData = e.serverData,
                    localVersion = entry.version,
                    serverVersion = e.serverVersion,
                )
                outboxRepository.removeFromOutbox(entry.id)
                conflicts++
            } catch (e: Exception) {
                outboxRepository.markFailed(entry.id, e.message ?: e.toString())
                failed++
            }
        }
        return PushPhaseResult(pushed, failed, conflicts)
    }

    private suspend fun pullChanges(now: Long): PullPhaseResult {
        var pulled = 0
        var failed = 0
        for ((key, handler) in handlerRegistry.handlers) {
            val since = keyValueStorage.getString2("$LAST_SYNC_KEY:$key")?.toLongOrNull() ?: 0L
            try {
                var page = 1
                do {
                    val result = handler.pull(since, page++)
                    pulled += result.upsertedCount
                } while (result.hasMore)
                keyValueStorage.setString("$LAST_SYNC_KEY:$key", now.toString())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failed++
            }
        }
        return PullPhaseResult(pulled, failed)
    }

    private companion object {
        const val LAST_SYNC_KEY = "last_sync_at"
    }
}
