/*
 * Looks up the cached JSON for a key only while it is unexpired, that is, while its expires_at is
 * later than nowMillis. CacheRowMapper kind 2 binds the key and then nowMillis. Because nowMillis
 * is fixed at construction, re-running after an entity_cache change compares against that same
 * moment, not the current time.
 */
package app.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import accounts.ResultMapper

class SelectIfValidQuery(
    val database: CacheQueries,
    val cacheKey: String,
    val nowMillis: Long,
    mapper: ResultMapper,
) : Query<Any>(mapper as (SqlCursor) -> Any) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
        return this.database.driver.executeQuery(-1413426288, """
            |SELECT json_data
            |FROM entity_cache
            |WHERE cache_key = ? AND expires_at > ?
            |LIMIT 1
            """.trimMargin(), mapper, 2, CacheRowMapper<SqlPreparedStatement, Unit>(this, 2)::invoke)
    }

    override fun addListener(listener: Query.Listener) {
        this.database.driver.addListener("entity_cache", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
        this.database.driver.removeListener("entity_cache", listener = listener)
    }

    override fun toString(): String = "CacheQueries.sq:selectIfValid"
}
