/*
 * Binds a cache entry to a prepared statement: JSON text and target at indices 0 and 1, then the
 * cached and expiry timestamps at 2 and 3.
 */
package app.cache

import app.cash.sqldelight.db.SqlPreparedStatement

class CacheEntryBinder(val cachedAt: Long, val expiresAt: Long, val jsonData: String, val target: String) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        val supports = p1 as SqlPreparedStatement
        supports.bindString(0, this.jsonData)
        supports.bindString(1, this.target)
        supports.bindLong(2, this.cachedAt)
        supports.bindLong(3, this.expiresAt)
        return Unit
    }
}
