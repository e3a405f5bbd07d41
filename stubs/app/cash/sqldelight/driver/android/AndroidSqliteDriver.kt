// Stand-in for SQLDelight's Android driver (not served for the JVM): opens the named database file in the app's databases directory through sqlite-driver's JdbcSqliteDriver, creating or migrating the schema by its version.
package app.cash.sqldelight.driver.android

import android.content.Context
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import java.util.Properties

class AndroidSqliteDriver(
    schema: SqlSchema<QueryResult.Value<Unit>>,
    context: Context,
    name: String? = null,
) : SqlDriver by JdbcSqliteDriver(
    url = if (name == null) JdbcSqliteDriver.IN_MEMORY else "jdbc:sqlite:" + context.getDatabasePath(name).path,
    properties = Properties(),
    schema = schema,
)
