/*
 * Keeps sync conflicts between a local and a server copy of an entity in the shared SQL database.
 * insertConflict records one stamped with the current time, getUnresolved and countUnresolved read
 * those still open, and resolveConflict closes one by id with a resolution and a timestamp. Every
 * method goes through openDatabase, so the shared driver must be set before any call.
 */
package app.config

import app.address.CategoryComponents
import app.cache.SyncConflictQueries
import app.database.AppDatabase
import kotlinx.datetime.Clock

class SyncConflictStore {
    /**
     * Wraps the shared driver in a new AppDatabase on each call, and fails with an
     * IllegalStateException when no driver has been set.
     */
    fun openDatabase(): SyncConflictQueries {
        val driver =
            CategoryComponents.sqlDriver
                ?: error("Database driver not initialized. Call initDriver() first.")
        return AppDatabase(driver).conflictQueries
    }

    /**
     * Store a detected conflict.
     */
    fun insertConflict(
        id: String,
        entityType: String,
        entityId: String,
        localData: String,
        serverData: String,
        localVersion: Long,
        serverVersion: Long,
    ) {
        // Detection time is taken here in epoch milliseconds; no resolved time or resolution is
        // passed on insert.
        val now =
            Clock.System.now()
                .toEpochMilliseconds()
        openDatabase().insertConflict(
            id = id,
            entity_type = entityType,
            entity_id = entityId,
            local_data = localData,
            server_data = serverData,
            local_version = localVersion,
            server_version = serverVersion,
            detected_at = now,
        )
    }

    /**
     * Get all unresolved conflicts.
     */
    fun getUnresolved(): List<ConflictEntry> =
        openDatabase().selectUnresolved().executeAsList().map { e ->
            ConflictEntry(
                id = e.id,
                entityType = e.entity_type,
                entityId = e.entity_id,
                localData = e.local_data,
                serverData = e.server_data,
                localVersion = e.local_version,
                serverVersion = e.server_version,
                detectedAt = e.detected_at,
                resolvedAt = e.resolved_at,
                resolution = e.resolution,
            )
        }

    fun countUnresolved(): Long =
        openDatabase().countUnresolved().executeAsOne()

    /**
     * Mark a conflict as resolved.
     */
    fun resolveConflict(
        id: String,
        resolution: String,
    ) {
        val now =
            Clock.System.now()
                .toEpochMilliseconds()
        openDatabase().resolveConflict(
            resolved_at = now,
            resolution = resolution,
            id = id,
        )
    }
}
