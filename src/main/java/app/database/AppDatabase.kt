package app.database

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.cache.ConflictQueries
import app.cache.MediaCacheQueries
import app.cache.OutboxQueries
import app.cache.SyncHistoryQueries
import app.cache.TodoQueries

/**
 * Each query group shares the one driver, so transactions from TransacterImpl run on the same
 * connection the queries use.
 */
class AppDatabase(
    driver: SqlDriver,
) : TransacterImpl(driver), Transacter {
    val outboxQueries: OutboxQueries = OutboxQueries(driver)
    val syncHistoryQueries: SyncHistoryQueries = SyncHistoryQueries(driver)
    val todoQueries: TodoQueries = TodoQueries(driver)
    val entityCacheQueries: TodoQueries = TodoQueries(driver)
    val mediaCacheQueries: MediaCacheQueries = MediaCacheQueries(driver)
    val conflictQueries: ConflictQueries = ConflictQueries(driver)
}
