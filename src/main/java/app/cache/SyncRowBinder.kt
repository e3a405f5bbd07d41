/*
 * Fills a prepared statement with the eight fields of a sync conflict, by position. The object is
 * passed wherever the driver expects a binder function.
 */
package app.cache

import app.cash.sqldelight.db.SqlPreparedStatement

class SyncRowBinder(
  val id: String,
  val entityType: String,
  val entityId: String,
  val localData: String,
  val serverData: String,
  val createdAt: Long,
  val updatedAt: Long,
  val syncedAt: Long,
) : (SqlPreparedStatement) -> Unit {
  /**
   * Indexes 0 through 7 must match the placeholder order of the statement. The ids and JSON
   * payloads come first, then the three timestamps.
   */
  override fun invoke(statement: SqlPreparedStatement) {
    statement.bindString(0, id)
    statement.bindString(1, entityType)
    statement.bindString(2, entityId)
    statement.bindString(3, localData)
    statement.bindString(4, serverData)
    statement.bindLong(5, createdAt)
    statement.bindLong(6, updatedAt)
    statement.bindLong(7, syncedAt)
  }
}
