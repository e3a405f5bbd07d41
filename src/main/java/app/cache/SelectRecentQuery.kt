/*
 * Runs a SQLDelight query that returns the most recent sync history rows for every trigger type,
 * sorted by start time from newest to oldest. The caller's mapper turns each cursor row into T.
 * Listeners are registered on the sync_history table, so writes to that table can trigger a
 * re-query.
 */
package app.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

public class SelectRecentQuery<out T : Any>(
  public val queries: SyncHistoryQueries,
  mapper: (SqlCursor) -> T,
) : Query<T>(mapper) {
  /**
   * This value fills the only placeholder, LIMIT, so each run returns at most 100 rows.
   */
  public val cacheSize: Long = 100L

  public override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
      queries.driver.executeQuery(
        -1968175885,
        "SELECT sync_history.id, sync_history.started_at, sync_history.completed_at, sync_history.trigger_type, sync_history.total_pushed, sync_history.total_pulled, sync_history.total_failed, sync_history.total_conflicts, sync_history.details, sync_history.status\nFROM sync_history\nORDER BY started_at DESC\nLIMIT ?",
        mapper,
        1,
      ) {
        bindLong(0, cacheSize)
      }

  public override fun addListener(listener: Query.Listener) {
    queries.driver.addListener("sync_history", listener = listener)
  }

  public override fun removeListener(listener: Query.Listener) {
    queries.driver.removeListener("sync_history", listener = listener)
  }

  public override fun toString(): String = "SyncHistoryQueries.sq:selectRecent"
}
