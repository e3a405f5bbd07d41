/*
 * Reads at most one entity_cache row by key, returning json_data with its cached and expiry times
 * whether or not the entry has expired. Parameters are bound by CacheRowMapper kind 1, which reads
 * this query's cacheKey. Listeners attach to the entity_cache table, so writes to it notify
 * observers of this query.
 */
package app.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement

class SelectAnyQuery(val database: CacheQueries, val cacheKey: String, mapper: CacheRowMapper<SqlCursor, Any>) : Query<Any>(mapper) {
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
        return this.database.driver.executeQuery(-1857220323, """
            |SELECT json_data, cached_at, expires_at
            |FROM entity_cache
            |WHERE cache_key = ?
            |LIMIT 1
            """.trimMargin(), mapper, 1, CacheRowMapper<SqlPreparedStatement, Unit>(this, 1)::invoke)
    }

    override fun addListener(listener: Query.Listener) {
        this.database.driver.addListener("entity_cache", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
        this.database.driver.removeListener("entity_cache", listener = listener)
    }

    override fun toString(): String = "CacheQueries.sq:selectAny"
}
