// Stands for Room's RoomSQLiteQuery (not served) under the name app/receipt/LifecycleSubscriptions.kt imports: an SQL
// statement and its arguments, bound by 1-based index; release is Room's return to its query pool, which this has none of.
package app.db

class SqlQuery private constructor(@JvmField val sql: String, argCount: Int) {
    @JvmField
    val args = arrayOfNulls<String>(argCount)

    fun bindNull(index: Int) {
        args[index - 1] = null
    }

    fun bindString(index: Int, value: String) {
        args[index - 1] = value
    }

    fun release() {}

    companion object {
        @JvmStatic
        fun acquire(argCount: Int, sql: String) = SqlQuery(sql, argCount)
    }
}
