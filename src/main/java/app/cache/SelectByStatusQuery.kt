/*
 * Reads outbox rows with a given status, highest priority first and oldest first among equal
 * priorities. For example, a priority 5 row created at 100 comes before a priority 1 row created
 * at 50. Listeners are registered on the sync_outbox table, so a write to that table notifies
 * active observers and they re-run the query. The status is the query's only parameter, bound at
 * index 0.
 */
package app.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor

public class SelectByStatusQuery(
  public val queries: TransacterT,
  public val status: String,
  mapper: (SqlCursor) -> SyncOutbox,
) : Query<SyncOutbox>(mapper) {
  public override fun addListener(listener: Listener) {
    // The table name must match the one the driver reports on writes, or observers stop being
    // notified.
    queries.driver.addListener("sync_outbox", listener = listener)
  }

  public override fun removeListener(listener: Listener) {
    queries.driver.removeListener("sync_outbox", listener = listener)
  }

  public override fun <R> execute(mapper: (SqlCursor) -> app.cash.sqldelight.db.QueryResult<R>):
      QueryResult<R> = queries.driver.executeQuery(identifier = -2138399232,
      sql = """
      |SELECT sync_outbox.id, sync_outbox.entity_type, sync_outbox.entity_id, sync_outbox.operation, sync_outbox.payload, sync_outbox.created_at, sync_outbox.retry_count, sync_outbox.last_retry_at, sync_outbox.status, sync_outbox.error_message, sync_outbox.priority, sync_outbox.device_id, sync_outbox.version
      |FROM sync_outbox
      |WHERE status = ?
      |ORDER BY priority DESC, created_at ASC
      """.trimMargin(), mapper = mapper, parameters = 1) {
    // Fills the single placeholder in the WHERE clause; the parameter count above is 1 to match.
    bindString(0, status)
  }

  public override fun toString(): String = "SyncOutboxQueries.sq:selectByStatus"
}
