/*
 * Records local entity changes in an outbox store and keeps the sync state and app listeners in
 * step with that queue. Each enqueued change gets a fresh random id, the persisted device id, a
 * millisecond timestamp and its priority. Status updates move entries between the "pending",
 * "syncing" and "failed" lists that the getters read. Most mutators call
 * syncStateHolder.refreshCounts afterwards so the pending and conflict counts follow the store.
 * enqueueChange and notifyConflict also emit OutboxUpdated carrying the pending total.
 */
package app.sync3

import app.auth.ConnectivityMonitor
import app.config.OutboxEntry
import app.config.SyncOutboxStore
import app.di.PreferenceStore
import app.events.EventBus
import app.events.OutboxUpdated
import kotlin.uuid.ExperimentalUuidApi

@OptIn(ExperimentalUuidApi::class)
class SyncOutboxRepository(
    private val outboxDao: SyncOutboxStore,
    @Suppress("unused")
    connectivityMonitor: ConnectivityMonitor,
    private val keyValueStorage: PreferenceStore,
    private val appEventBus: EventBus,
    private val syncStateHolder: SyncStateHolder,
) {
    suspend fun enqueueChange(
        entityType: String,
        entityId: String,
        operation: String,
        data: String,
        priority: Int,
    ) {
        // Each call gets its own entry id, whatever the entity id.
        val itemId = kotlin.uuid.Uuid.random().toString()
        val deviceId = getOrCreateDeviceId()
        val nowMs = kotlinx.datetime.Clock.System.now().toEpochMilliseconds()

        // Priority is widened to Long for the store.
        outboxDao.enqueue(
            id = itemId,
            entityType = entityType,
            entityId = entityId,
            operation = operation,
            payload = data,
            createdAt = nowMs,
            priority = priority.toLong(),
            deviceId = deviceId,
        )

        // The count is read after the insert, so the emitted total already reflects this call's
        // write.
        val total = outboxDao.countPending()
        syncStateHolder.refreshCounts()
        appEventBus.tryEmit(OutboxUpdated(total))
    }

    /**
     * The first call finds nothing under "device_id", generates a UUID and stores it; every later
     * call returns that same stored value.
     */
    private suspend fun getOrCreateDeviceId(): String =
        keyValueStorage.getString2("device_id")
            ?: kotlin.uuid.Uuid.random().toString().also {
                keyValueStorage.setString("device_id", it)
            }

    /**
     * Only the state holder's counts are refreshed here; no OutboxUpdated event is emitted.
     */
    fun markFailed(id: String, errorMessage: String) {
        outboxDao.updateStatus(id, "failed", errorMessage)
        outboxDao.incrementRetryCount(id)
        syncStateHolder.refreshCounts()
    }

    fun clearSynced() {
        outboxDao.clearSynced()
    }

    /**
     * These literal status strings must match the ones written by updateStatus in markFailed and
     * retryEntry.
     */
    fun getPendingItems(): List<OutboxEntry> = outboxDao.findByStatus("pending")

    fun getSyncingItems(): List<OutboxEntry> = outboxDao.findByStatus("syncing")

    fun getFailedItems(): List<OutboxEntry> = outboxDao.findByStatus("failed")

    /** Puts an entry back in the queue; the next push picks it up again. */
    fun retryEntry(id: String) {
        // Passing null replaces the error message that markFailed recorded.
        outboxDao.updateStatus(id, "pending", null)
        syncStateHolder.refreshCounts()
    }

    fun removeFromOutbox(id: String) {
        outboxDao.removeOutboxEntry(id)
        syncStateHolder.refreshCounts()
    }

    /** Tells the sync state and the app's listeners that the outbox changed. */
    fun notifyConflict() {
        syncStateHolder.refreshCounts()
        appEventBus.tryEmit(OutboxUpdated(outboxDao.countPending()))
    }
}
