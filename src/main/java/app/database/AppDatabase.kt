/*
 * Bundles one SQL driver with the query classes for each table group and with the schema object,
 * so callers reach every query set and transactions through a single instance built from that
 * driver.
 */
package app.database

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cache.ConflictQueries
import app.cache.MediaCacheQueries
import app.cache.OutboxQueries
import app.cache.SyncHistoryQueries
import app.cache.TodoQueries
import app.cache.EntityCacheQueries

class AppDatabase(
    driver: SqlDriver,
) : TransacterImpl(driver), Transacter {
    /**
     * Every query object is built over the same driver passed to the constructor, so they share it
     * with the transactions this instance opens.
     */
    val outboxQueries: OutboxQueries = OutboxQueries(driver)
    val syncHistoryQueries: SyncHistoryQueries = SyncHistoryQueries(driver)
    val todoQueries: TodoQueries = TodoQueries(driver)
    val entityCacheQueries: EntityCacheQueries = EntityCacheQueries(driver)
    val mediaCacheQueries: MediaCacheQueries = MediaCacheQueries(driver)
    val conflictQueries: ConflictQueries = ConflictQueries(driver)

    companion object {
        /** The schema the driver creates or migrates the database file with. */
        val Schema: SqlSchema<QueryResult.Value<Unit>>
            get() = AppSchema
    }
}
