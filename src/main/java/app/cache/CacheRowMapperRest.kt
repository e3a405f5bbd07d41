package app.cache

import app.cash.sqldelight.db.SqlPreparedStatement
import app.navigation.HomeDestination
import app.navigation.NavEntry
import app.navigation.OrdersDestination
import app.navigation.ProfileIcon
import app.navigation2.MainTab
import app.navigation2.MainTabsComponent

/**
 * Kinds 8, 9, 24 of [CacheRowMapper], moved here unchanged: nothing in the tree constructs them, and
 * they use classes that stand nowhere in the tree (see README, "Files left out of the build").
 */
class CacheRowMapperRest<in P : Any, out R : Any>(val target: Any, val kind: Int) : (P) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: P): R {
        return when (this.kind) {
            8 -> {
                val query = this.target as AgentTaskSerializer
                val statement = p1 as SqlPreparedStatement
                statement.bindString(0, query.stringValue)
                statement.bindLong(1, query.longValue)
                Unit
            }
            9 -> {
                val query = this.target as AgentTaskCompanion
                val statement = p1 as SqlPreparedStatement
                statement.bindLong(0, query.longValue)
                Unit
            }
            24 -> {
                val component = this.target as MainTabsComponent
                val tab = p1 as NavEntry
                // This when is an expression and must cover every NavEntry, so adding a
                // destination requires a MainTab mapping here.
                val mainTab = when (tab) {
                    HomeDestination -> MainTab.Home
                    OrdersDestination -> MainTab.Orders
                    ProfileIcon -> MainTab.Profile
                }
                component.selectTab(mainTab)
                Unit
            }
        } as R
    }
}
