/*
 * Reads and writes sync run records through the generated SQL queries, and copies each result row
 * into a SyncHistoryEntry field by field. Every public method gets its queries from createQueries,
 * so none of them works until CategoryComponents.sqlDriver has been set, and until then each call
 * throws IllegalStateException. The repository keeps no state of its own and builds a new database
 * wrapper on every call.
 */
package app.config

import app.cache.SyncHistoryQueries
import app.database.AppDatabase
import app.address.CategoryComponents

class SyncHistoryRepository {
    fun getAll(): ArrayList<SyncHistoryEntry> {
        val queries = createQueries()
        // The selectRecent query decides which rows come back and in what order; this method only
        // maps them into a list sized to the row count.
        val rows = queries.selectRecent().executeAsList()
        return rows.mapTo(ArrayList<SyncHistoryEntry>(rows.size)) { row ->
            SyncHistoryEntry(
                row.id,
                row.started_at,
                row.completed_at,
                row.trigger_type,
                row.total_pushed,
                row.total_pulled,
                row.total_failed,
                row.total_conflicts,
                row.details,
                row.status,
            )
        }
    }

    /**
     * Throws IllegalStateException while CategoryComponents.sqlDriver is null. Otherwise it wraps the
     * shared driver in a new AppDatabase on every call.
     */
    fun createQueries(): SyncHistoryQueries {
        val driver = CategoryComponents.sqlDriver
            ?: throw IllegalStateException("Database driver not initialized. Call initDriver() first.")
        return AppDatabase(driver).syncHistoryQueries
    }

    /** Records one sync run. */
    fun insert(entry: SyncHistoryEntry) {
        // A null completedAt or details value is written as a null column.
        createQueries().insertHistory(
            id = entry.id,
            started_at = entry.startedAt,
            completed_at = entry.completedAt,
            trigger_type = entry.triggerType,
            total_pushed = entry.totalPushed,
            total_pulled = entry.totalPulled,
            total_failed = entry.totalFailed,
            total_conflicts = entry.totalConflicts,
            details = entry.details,
            status = entry.status,
        )
    }

    fun findByTriggerType(triggerType: String): ArrayList<SyncHistoryEntry> {
        val queries = createQueries()
        // Rows are matched on the given trigger value, and a value with no matching rows gives an
        // empty list rather than an error.
        val rows = queries.selectByTrigger(triggerType).executeAsList()
        return rows.mapTo(ArrayList<SyncHistoryEntry>(rows.size)) { row ->
            SyncHistoryEntry(
                row.id,
                row.started_at,
                row.completed_at,
                row.trigger_type,
                row.total_pushed,
                row.total_pulled,
                row.total_failed,
                row.total_conflicts,
                row.details,
                row.status,
            )
        }
    }
}
