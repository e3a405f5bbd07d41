/*
 * Runs a SQLDelight query that returns the newest sync history rows for one trigger type, sorted
 * by start time from newest to oldest. The caller's mapper turns each cursor row into T. Listeners
 * attach to the sync_history table through the driver, so any change to that table can prompt the
 * caller to re-run the query.
 */
package app.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

public class SelectByTriggerQuery<out T : Any>(
  public val queries: SyncHistoryQueries,
  public val trigger_type: String,
  mapper: (SqlCursor) -> T,
) : Query<T>(mapper) {
  /**
   * This value is bound to the LIMIT placeholder, so each run returns at most 100 rows.
   */
  public val cacheSize: Long = 100L

  public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
      queries.driver.executeQuery(
        256326601,
        "SELECT sync_history.id, sync_history.started_at, sync_history.completed_at, sync_history.trigger_type, sync_history.total_pushed, sync_history.total_pulled, sync_history.total_failed, sync_history.total_conflicts, sync_history.details, sync_history.status\nFROM sync_history\nWHERE trigger_type = ?\nORDER BY started_at DESC\nLIMIT ?",
        mapper,
        2,
      ) {
        // Parameter indexes start at zero and follow the order of the question marks: the trigger
        // type, then the limit.
        bindString(0, trigger_type)
        bindLong(1, cacheSize)
      }

  public override fun addListener(listener: Query.Listener) {
    queries.driver.addListener("sync_history", listener = listener)
  }

  public override fun removeListener(listener: Query.Listener) {
    queries.driver.removeListener("sync_history", listener = listener)
  }

  public override fun toString(): String = "SyncHistoryQueries.sq:selectByTrigger"
}
