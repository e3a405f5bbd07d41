/*
 * Persists an outbox of local changes waiting to be sent, in the shared SQL database. enqueue adds
 * an entry, findByStatus and countPending read entries back, updateStatus and incrementRetryCount
 * record each attempt, and removeOutboxEntry and clearSynced drop entries. Every call opens the
 * query wrapper through openDatabase, so the shared driver must be set first; the class holds no
 * state between calls.
 */
package app.config

import app.address.CategoryComponents
import app.cache.SyncOutboxQueries
import app.cache.clearSynced
import app.cache.countPending
import app.cache.enqueue
import app.cache.incrementRetryCount
import app.cache.removeOutboxEntry
import app.cache.selectByStatus
import app.cache.updateStatus
import app.database.AppDatabase
import kotlinx.datetime.Clock

class SyncOutboxStore {
    /**
     * Builds a new AppDatabase over the shared driver on each call; a null driver ends in an
     * IllegalStateException.
     */
    fun openDatabase(): SyncOutboxQueries {
        val driver =
            CategoryComponents.sqlDriver
                ?: error("Database driver not initialized. Call initDriver() first.")
        return AppDatabase(driver).outboxQueries
    }

    fun findByStatus(status: String): List<OutboxEntry> =
        openDatabase().selectByStatus(status).executeAsList().map {
            // Copies each row field by field from its snake_case columns into OutboxEntry, keeping
            // nullable columns nullable.
            OutboxEntry(
                id = it.id,
                entityType = it.entity_type,
                entityId = it.entity_id,
                operation = it.operation,
                payload = it.payload,
                createdAt = it.created_at,
                retryCount = it.retry_count,
                lastRetryAt = it.last_retry_at,
                status = it.status,
                errorMessage = it.error_message,
                priority = it.priority,
                deviceId = it.device_id,
                version = it.version,
            )
        }

    fun countPending(): Long =
        openDatabase().countPending().executeAsOne()

    fun updateStatus(
        id: String,
        status: String,
        errorMessage: String?,
    ) {
        openDatabase().updateStatus(
            status = status,
            error_message = errorMessage,
            id = id,
        )
    }

    fun incrementRetryCount(id: String) {
        // Retry time is stamped here in epoch milliseconds, so last_retry_at holds when this
        // attempt was counted.
        val now =
            Clock.System.now()
                .toEpochMilliseconds()
        openDatabase().incrementRetryCount(
            last_retry_at = now,
            id = id,
        )
    }

    fun removeOutboxEntry(id: String) {
        openDatabase().removeOutboxEntry(id)
    }

    /** Queues a new change with status pending. */
    fun enqueue(
        id: String,
        entityType: String,
        entityId: String,
        operation: String,
        payload: String,
        createdAt: Long,
        priority: Long,
        deviceId: String,
    ) {
        // createdAt and priority come from the caller rather than the clock.
        openDatabase().enqueue(
            id = id,
            entity_type = entityType,
            entity_id = entityId,
            operation = operation,
            payload = payload,
            created_at = createdAt,
            priority = priority,
            device_id = deviceId,
        )
    }

    /** Drops the entries the server has accepted. */
    fun clearSynced() {
        openDatabase().clearSynced()
    }
}
