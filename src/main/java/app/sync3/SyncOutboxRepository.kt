package app.sync3

import app.auth.ConnectivityMonitor
import app.config.SyncOutboxStore
import app.di.PreferenceStore
import app.events.EventBus
import app.events.PendingCountEvent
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
    /**
     * Each call inserts a new row under a fresh random id, so enqueuing the same change twice
     * yields two outbox entries.
     */
    suspend fun enqueueChange(
        entityType: String,
        entityId: String,
        operation: String,
        payloadJson: String,
        priority: Int,
    ) {
        val itemId = kotlin.uuid.Uuid.random().toString()
        // The first call creates and stores the device id; later calls reuse the stored value.
        val deviceId = getOrCreateDeviceId()
        val nowMs = kotlinx.datetime.Clock.System.now().toEpochMilliseconds()

        outboxDao.enqueue(
            id = itemId,
            entityType = entityType,
            entityId = entityId,
            operation = operation,
            payload = payloadJson,
            createdAt = nowMs,
            priority = priority.toLong(),
            deviceId = deviceId,
        )

        // The count is read after the insert, so the emitted total includes this item.
        val total = outboxDao.countPending()
        syncStateHolder.refreshCounts()
        appEventBus.tryEmit(PendingCountEvent(total))
    }

    private suspend fun getOrCreateDeviceId(): String =
        keyValueStorage.getString("device_id")
            ?: kotlin.uuid.Uuid.random().toString().also {
                keyValueStorage.setString("device_id", it)
            }

    /**
     * Only the state holder's counts are refreshed here; no PendingCountEvent is emitted.
     */
    fun markFailed(id: String, errorMessage: String) {
        outboxDao.updateStatus(id, "failed", errorMessage)
        syncStateHolder.refreshCounts()
    }

    fun clearSynced() {
        outboxDao.clearSynced()
    }
}
