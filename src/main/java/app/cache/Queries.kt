/*
 * Runs SQLDelight driver statements against the entity cache, sync outbox, sync conflict and sync
 * history tables. Reads return Query objects that register listeners under a table name, and each
 * write runs one statement and then notifies listeners under that same table name, so observers of
 * a table re-run their query after any write to it. The outbox operations are extension functions
 * on TransacterT, and they reach the driver through the queryDriver property.
 */
package app.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import app.ui.compose.BindingAction

// The query groups of AppDatabase (one per .sq file of the schema in app/database/AppSchema.kt),
// in the form SQLDelight generates them. Every value is bound as a parameter.

/** Other names the callers give the same query groups. */
typealias EntityCacheQueries = CacheQueries
/**
 * Both outbox names resolve to TransacterT, so the outbox operations below are extensions on it
 * and not members.
 */
typealias OutboxQueries = TransacterT
typealias SyncOutboxQueries = TransacterT
typealias ConflictQueries = SyncConflictQueries

/** A query on one table whose listeners are keyed on that table. */
private class TableQuery<out T : Any>(
    private val driver: SqlDriver,
    private val table: String,
    private val identifier: Int,
    private val sql: String,
    private val label: String,
    private val parameters: Int,
    private val binder: SqlPreparedStatement.() -> Unit,
    mapper: (SqlCursor) -> T,
) : Query<T>(mapper) {
    /**
     * Delegates to the driver with the statement's identifier (SQLDelight's key for caching the
     * prepared statement), its SQL, its placeholder count and its binder; the caller's mapper
     * turns the cursor into the result.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(identifier, sql, mapper, parameters, binder)

    /**
     * The table string must match the one the writes pass to notifyListeners, or this listener
     * never fires.
     */
    override fun addListener(listener: Listener) {
        driver.addListener(table, listener = listener)
    }

    override fun removeListener(listener: Listener) {
        driver.removeListener(table, listener = listener)
    }

    /**
     * The label has the form "File.sq:queryName", which makes logged queries traceable to their
     * statement.
     */
    override fun toString(): String = label
}

/** CacheQueries.sq: the entity_cache table. */
class CacheQueries(val driver: SqlDriver) {
    fun selectAny(cache_key: String): Query<SelectAny> = TableQuery(
        driver, "entity_cache", -1857220323,
        "SELECT json_data, cached_at, expires_at\nFROM entity_cache\nWHERE cache_key = ?\nLIMIT 1",
        "CacheQueries.sq:selectAny", 1, { bindString(0, cache_key) },
    ) { cursor -> SelectAny(cursor.getString(0)!!, cursor.getLong(1)!!, cursor.getLong(2)!!) }

    /**
     * The test is strict, so a row whose expires_at equals now is already invalid here;
     * deleteExpired uses <=, so the two agree. With expires_at 1000 and now 1000, this returns
     * nothing and deleteExpired removes the row.
     */
    fun selectJsonIfValid(cache_key: String, now: Long): Query<String> = TableQuery(
        driver, "entity_cache", -1413426288,
        "SELECT json_data\nFROM entity_cache\nWHERE cache_key = ? AND expires_at > ?\nLIMIT 1",
        "CacheQueries.sq:selectJsonIfValid", 2, { bindString(0, cache_key); bindLong(1, now) },
    ) { cursor -> cursor.getString(0)!! }

    /**
     * INSERT OR REPLACE makes a write on a key that already exists replace the old row instead of
     * failing, as long as the schema makes that column unique.
     */
    fun insertEntry(cache_key: String, json_data: String, cached_at: Long, expires_at: Long) {
        val binder = CacheEntryBinder(cached_at, expires_at, json_data, cache_key)
        driver.execute(
            1390712531,
            "INSERT OR REPLACE INTO entity_cache(json_data, cache_key, cached_at, expires_at)\nVALUES (?, ?, ?, ?)",
            4,
        ) { binder(this) }
        // Queries built on "entity_cache" see the new row only because of this notification.
        driver.notifyListeners("entity_cache")
    }

    fun deleteByKey(cache_key: String) {
        driver.execute(-1145061398, "DELETE FROM entity_cache WHERE cache_key = ?", 1) { bindString(0, cache_key) }
        driver.notifyListeners("entity_cache")
    }

    /**
     * The argument is used as a LIKE pattern as it stands, so the caller supplies the wildcard:
     * "user:%" removes every key that starts with "user:". A plain key removes only its exact
     * match, and any '%' or '_' inside the key acts as a wildcard.
     */
    fun deleteByPrefix(cache_key: String) {
        driver.execute(1588463745, "DELETE FROM entity_cache WHERE cache_key LIKE ?", 1) { bindString(0, cache_key) }
        driver.notifyListeners("entity_cache")
    }

    fun deleteExpired(now: Long) {
        // One placeholder is bound from now. Rows with expires_at at or before now go, which
        // mirrors the strict > test in selectJsonIfValid.
        driver.execute(-1390853203, "DELETE FROM entity_cache WHERE expires_at <= ?", 1, app.ui.screens.PaintOrBindLambda(3, now) as SqlPreparedStatement.() -> Unit)
        driver.notifyListeners("entity_cache")
    }
}

// SyncOutboxQueries.sq: the sync_outbox table. Its query group is the first commit's TransacterT, which
// holds no queries of its own; they stand here on it.

/** The outbox transacter's driver, which TransacterImpl keeps protected. */
val TransacterT.driver: SqlDriver get() = queryDriver

/**
 * The mapper reads thirteen columns by position; columns 7 and 9 may be NULL and are read without
 * !!, while the rest must be non-null or the !! throws.
 */
fun TransacterT.selectByStatus(status: String): Query<SyncOutbox> = SelectByStatusQuery(this, status) { cursor ->
    OutboxRowFactory(0)(
        cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!, cursor.getString(3)!!,
        cursor.getString(4)!!, cursor.getLong(5)!!, cursor.getLong(6)!!, cursor.getLong(7),
        cursor.getString(8)!!, cursor.getString(9), cursor.getLong(10)!!, cursor.getString(11)!!,
        cursor.getLong(12)!!,
    )
}

/**
 * The status is written into the SQL as a literal, so the statement has no parameters and an empty
 * binder.
 */
fun TransacterT.countPending(): Query<Long> = TableQuery(
    driver, "sync_outbox", 1224853392,
    "SELECT COUNT(*) FROM sync_outbox WHERE status = 'pending'",
    "SyncOutboxQueries.sq:countPending", 0, {},
) { cursor -> cursor.getLong(0)!! }

fun TransacterT.enqueue(
    id: String,
    entity_type: String,
    entity_id: String,
    operation: String,
    payload: String,
    created_at: Long,
    priority: Long,
    device_id: String,
) {
    // Each placeholder index below must follow the column order in the INSERT list.
    driver.execute(
        -1030383470,
        "INSERT INTO sync_outbox(id, entity_type, entity_id, operation, payload, created_at, priority, device_id)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?)",
        8,
    ) {
        bindString(0, id)
        bindString(1, entity_type)
        bindString(2, entity_id)
        bindString(3, operation)
        bindString(4, payload)
        bindLong(5, created_at)
        bindLong(6, priority)
        bindString(7, device_id)
    }
    // Observers of sync_outbox, countPending among them, re-run after the insert.
    driver.notifyListeners("sync_outbox")
}

/**
 * A null error_message is stored as SQL NULL. The parameters are bound in the order status,
 * error_message, id, which is the placeholder order.
 */
fun TransacterT.updateStatus(status: String, error_message: String?, id: String) {
    @Suppress("UNCHECKED_CAST")
    driver.execute(
        -1784417567, "UPDATE sync_outbox SET status = ?, error_message = ? WHERE id = ?", 3,
        BindingAction(1, status, error_message, id) as SqlPreparedStatement.() -> Unit,
    )
    driver.notifyListeners("sync_outbox")
}

fun TransacterT.incrementRetryCount(last_retry_at: Long, id: String) {
    // The count goes up inside the UPDATE itself, so no read-modify-write happens in Kotlin;
    // concurrent calls each add one.
    driver.execute(
        -613488236,
        "UPDATE sync_outbox SET retry_count = retry_count + 1, last_retry_at = ? WHERE id = ?",
        2,
    ) {
        bindLong(0, last_retry_at)
        bindString(1, id)
    }
    driver.notifyListeners("sync_outbox")
}

fun TransacterT.removeOutboxEntry(id: String) {
    driver.execute(1712958410, "DELETE FROM sync_outbox WHERE id = ?", 1) { bindString(0, id) }
    driver.notifyListeners("sync_outbox")
}

/**
 * Takes no parameters and no binder. Only rows with status 'synced' are removed, and pending or
 * failed entries stay.
 */
fun TransacterT.clearSynced() {
    driver.execute(-248961394, "DELETE FROM sync_outbox WHERE status = 'synced'", 0)
    driver.notifyListeners("sync_outbox")
}

/** SyncConflictQueries.sq: the sync_conflicts table. */
class SyncConflictQueries(val driver: SqlDriver) {
    /**
     * Unresolved conflicts come newest first by detected_at. Columns 8 and 9 (resolved_at and
     * resolution) are read as nullable.
     */
    fun selectUnresolved(): Query<SyncConflict> = TableQuery(
        driver, "sync_conflicts", 1958116519,
        "SELECT sync_conflicts.id, sync_conflicts.entity_type, sync_conflicts.entity_id, sync_conflicts.local_data, sync_conflicts.server_data, sync_conflicts.local_version, sync_conflicts.server_version, sync_conflicts.detected_at, sync_conflicts.resolved_at, sync_conflicts.resolution\nFROM sync_conflicts\nWHERE resolved_at IS NULL\nORDER BY detected_at DESC",
        "SyncConflictQueries.sq:selectUnresolved", 0, {},
    ) { cursor ->
        RowFactory(0)(
            cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!, cursor.getString(3)!!,
            cursor.getString(4)!!, cursor.getLong(5)!!, cursor.getLong(6)!!, cursor.getLong(7)!!,
            cursor.getLong(8), cursor.getString(9),
        ) as SyncConflict
    }

    /**
     * Counts the same set that selectUnresolved returns: rows whose resolved_at is NULL.
     */
    fun countUnresolved(): Query<Long> = TableQuery(
        driver, "sync_conflicts", -1431178512,
        "SELECT COUNT(*) FROM sync_conflicts WHERE resolved_at IS NULL",
        "SyncConflictQueries.sq:countUnresolved", 0, {},
    ) { cursor -> cursor.getLong(0)!! }

    /**
     * REPLACE deletes a conflicting row and then inserts the new one. Columns missing from the
     * insert list, such as resolved_at and resolution, therefore take their column defaults and do
     * not keep the old row's values.
     */
    fun insertConflict(
        id: String,
        entity_type: String,
        entity_id: String,
        local_data: String,
        server_data: String,
        local_version: Long,
        server_version: Long,
        detected_at: Long,
    ) {
        val binder = SyncRowBinder(id, entity_type, entity_id, local_data, server_data, local_version, server_version, detected_at)
        driver.execute(
            -1961204186,
            "INSERT OR REPLACE INTO sync_conflicts(id, entity_type, entity_id, local_data, server_data, local_version, server_version, detected_at)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?)",
            8,
        ) { binder(this) }
        driver.notifyListeners("sync_conflicts")
    }

    /**
     * Once resolved_at is set, the row drops out of selectUnresolved and countUnresolved, and the
     * notification below makes their observers re-run.
     */
    fun resolveConflict(resolved_at: Long, resolution: String, id: String) {
        driver.execute(1036519830, "UPDATE sync_conflicts SET resolved_at = ?, resolution = ? WHERE id = ?", 3) {
            bindLong(0, resolved_at)
            bindString(1, resolution)
            bindString(2, id)
        }
        driver.notifyListeners("sync_conflicts")
    }
}

/** SyncHistoryQueries.sq: the sync_history table. */
class SyncHistoryQueries(val driver: SqlDriver) {
    /**
     * One mapper serves both history queries. Columns 2 (completed_at) and 8 (details) may be
     * NULL; every other column is read with !!.
     */
    private val historyRow: (SqlCursor) -> SyncHistory = { cursor ->
        RowFactory(1)(
            cursor.getString(0)!!, cursor.getLong(1)!!, cursor.getLong(2), cursor.getString(3)!!,
            cursor.getLong(4)!!, cursor.getLong(5)!!, cursor.getLong(6)!!, cursor.getLong(7)!!,
            cursor.getString(8), cursor.getString(9)!!,
        ) as SyncHistory
    }

    fun selectRecent(): Query<SyncHistory> = SelectRecentQuery(this, historyRow)

    fun selectByTrigger(trigger_type: String): Query<SyncHistory> = SelectByTriggerQuery(this, trigger_type, historyRow)

    /**
     * The id is the key that INSERT OR REPLACE checks, so a run can be written first with a null
     * completedAt and written again under the same id when it finishes.
     */
    fun insertHistory(
        id: String,
        started_at: Long,
        completed_at: Long?,
        trigger_type: String,
        total_pushed: Long,
        total_pulled: Long,
        total_failed: Long,
        total_conflicts: Long,
        details: String?,
        status: String,
    ) {
        driver.execute(
            -1251880541,
            "INSERT OR REPLACE INTO sync_history(id, started_at, completed_at, trigger_type, total_pushed, total_pulled, total_failed, total_conflicts, details, status)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            10,
        ) {
            bindString(0, id)
            bindLong(1, started_at)
            // A null completed_at is stored as NULL, for a run that has not ended.
            bindLong(2, completed_at)
            bindString(3, trigger_type)
            bindLong(4, total_pushed)
            bindLong(5, total_pulled)
            bindLong(6, total_failed)
            bindLong(7, total_conflicts)
            bindString(8, details)
            bindString(9, status)
        }
        // This notifies listeners on sync_history, the table name that the history queries depend
        // on.
        driver.notifyListeners("sync_history")
    }
}

/** MediaCacheQueries.sq: the media_cache table. Nothing in the program queries it yet. */
class MediaCacheQueries(val driver: SqlDriver)

/** TodoQueries.sq: the todo table. Nothing in the program queries it yet. */
class TodoQueries(val driver: SqlDriver)
