/*
 * Drives a conflict-resolution screen. Load copies unresolved conflicts from the store into state.
 * Selecting a conflict parses both JSON payloads into flat field maps and marks the keys that
 * differ. The resolve intents write a strategy for each conflict, working only on the conflicts
 * already in state, so Load must have run first; keep_local also queues the local data as a
 * priority-2 UPDATE in the outbox. After a resolve, counts are refreshed, the list is reloaded, a
 * snackbar is emitted, and an empty list triggers navigating back.
 */
package app.sync

import app.config.ConflictEntry
import app.config.SyncConflictStore
import app.mvi.BaseViewModel
import app.mvi.UiEffect
import app.mvi.UiIntent
import app.sync3.SyncOutboxRepository
import app.sync3.SyncStateHolder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class ConflictViewModel(
    private val conflictDao: SyncConflictStore,
    private val outboxManager: SyncOutboxRepository,
    private val syncStateHolder: SyncStateHolder
) : BaseViewModel<ConflictResolutionState, UiIntent, UiEffect>() {

    private val json = Json { ignoreUnknownKeys = true }

    override fun createInitialState(): ConflictResolutionState = ConflictResolutionState()

    override fun onIntent(intent: UiIntent) {
        // Any intent that is not a ConflictIntent throws ClassCastException here.
        intent as ConflictIntent
        when (intent) {
            is Load -> {
                // Clears any earlier error so a stale message is not shown during the reload.
                setState { copy(isLoading = true, error = null) }
                launch {
                    try {
                        val conflicts = conflictDao.getUnresolved()
                        setState { copy(conflicts = conflicts, isLoading = false) }
                    } catch (e: Exception) {
                        // On failure the previous conflict list stays in state; only the message
                        // is stored.
                        setState { copy(isLoading = false, error = e.message) }
                    }
                }
            }
            is ResolveKeepLocal -> updateStrategy(intent.conflictId, "keep_local")
            is ResolveKeepServer -> updateStrategy(intent.conflictId, "keep_server")
            is SelectConflict -> selectAndComputeDiff(intent.conflict)
            is ClearDiff -> setState { copy(selectedConflict = null, localFields = emptyMap(), serverFields = emptyMap(), diffFields = emptySet()) }
            is ResolveAllKeepLocal -> resolveAll("keep_local")
            is ResolveAllKeepServer -> resolveAll("keep_server")
            is DeleteAllConflictsIntent -> resolveAll("discard")
        }
    }

    // Unparseable payloads are shown as a single "raw" entry.
    private fun selectAndComputeDiff(conflict: ConflictEntry) {
        // The raw fallback also covers a top level that is not an object and arrays anywhere,
        // because jsonObject and jsonPrimitive throw and the whole payload then becomes raw.
        val localMap = try { flattenJson("", json.parseToJsonElement(conflict.localData).jsonObject) } catch (_: Exception) { mapOf("raw" to conflict.localData) }
        val serverMap = try { flattenJson("", json.parseToJsonElement(conflict.serverData).jsonObject) } catch (_: Exception) { mapOf("raw" to conflict.serverData) }
        // A key missing on one side reads as null and so counts as differing: local {a:1,b:2} and
        // server {a:1,c:3} give {b, c}.
        val allKeys = (localMap.keys + serverMap.keys).filter { localMap[it] != serverMap[it] }.toSet()
        setState { copy(selectedConflict = conflict, localFields = localMap, serverFields = serverMap, diffFields = allKeys) }
    }

    // Flattens nested objects into dot-separated keys.
    private fun flattenJson(prefix: String, obj: JsonObject): Map<String, String> {
        val result = mutableMapOf<String, String>()
        for ((key, value) in obj) {
            // Nested {"a":{"b":1}} yields key a.b with value 1, and a JSON null becomes the text
            // null.
            val fullKey = if (prefix.isEmpty()) key else "$prefix.$key"
            when (value) {
                is JsonObject -> result.putAll(flattenJson(fullKey, value))
                else -> result[fullKey] = value.jsonPrimitive.content
            }
        }
        return result
    }

    private fun updateStrategy(conflictId: String, strategy: String) {
        launch {
            val conflicts = currentState.conflicts
            // An id not in the loaded list gives null, so the store is still updated but nothing
            // is queued.
            val conflict = conflicts.find { it.id == conflictId }
            // There is no catch here, so an exception stops the rest of this coroutine, including
            // the refresh and the snackbar.
            conflictDao.resolveConflict(conflictId, strategy)
            if (strategy == "keep_local" && conflict != null) {
                outboxManager.enqueueChange(
                    entityType = conflict.entityType,
                    entityId = conflict.entityId,
                    operation = "UPDATE",
                    data = conflict.localData,
                    priority = 2
                )
            }
            syncStateHolder.refreshCounts()
            // Reloading from the store, rather than dropping the item locally, keeps state
            // matching what the store holds.
            val updated = conflictDao.getUnresolved()
            setState { copy(conflicts = updated) }
            emitEffect(ShowSnackbar("Konflik diselesaikan: $strategy"))
            if (updated.isEmpty()) emitEffect(ConflictEffect.NavigateBack)
        }
    }

    private fun resolveAll(strategy: String) {
        launch {
            val conflicts = currentState.conflicts
            var resolved = 0
            var failed = 0
            // Only conflicts in the state snapshot are resolved; discard writes the strategy
            // without queueing anything.
            for (conflict in conflicts) {
                try {
                    conflictDao.resolveConflict(conflict.id, strategy)
                    if (strategy == "keep_local") {
                        outboxManager.enqueueChange(
                            entityType = conflict.entityType,
                            entityId = conflict.entityId,
                            operation = "UPDATE",
                            data = conflict.localData,
                            priority = 2
                        )
                    }
                    resolved++
                } catch (_: Exception) {
                    // If the enqueue fails after the store update, the conflict counts as failed
                    // even though it is already resolved.
                    failed++
                }
            }
            syncStateHolder.refreshCounts()
            val refreshed = conflictDao.getUnresolved()
            setState { copy(conflicts = refreshed) }
            // With 5 conflicts and one throwing, the message reads 4 diselesaikan, 1 gagal.
            emitEffect(ShowSnackbar(if (failed == 0) "$resolved konflik diselesaikan" else "$resolved diselesaikan, $failed gagal"))
            if (refreshed.isEmpty()) emitEffect(ConflictEffect.NavigateBack)
        }
    }
}
