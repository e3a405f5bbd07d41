// Stand-in for WorkManager's Room database (androidx.work.impl.WorkDatabase and the WorkDatabase_Impl Room generates;
// not served): an SQLite database over a JDBC connection (sqlite-driver brings the driver). b() is Room's check that
// no suspending transaction holds this thread, which a JDBC connection never has.
package androidx.work.impl

import java.sql.Connection

abstract class WorkDatabase(@JvmField val connection: Connection) {
    fun b() {}
}

class WorkDatabase_Impl(connection: Connection) : WorkDatabase(connection)
