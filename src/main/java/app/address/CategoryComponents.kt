package app.address

import app.cash.sqldelight.db.SqlDriver

/**
 * Holds the app's one SQLDelight driver: the Koin definition that opens "backbone.db" publishes
 * it here, and the stores in app.config read it.
 */
object CategoryComponents {
    @JvmStatic
    var sqlDriver: SqlDriver? = null
}
