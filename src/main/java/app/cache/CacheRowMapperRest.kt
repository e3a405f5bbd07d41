package app.cache

import app.navigation.HomeDestination
import app.navigation.NavEntry
import app.navigation.OrdersDestination
import app.navigation.ProfileIcon
import app.navigation2.MainTab
import app.navigation2.MainTabsComponent

/**
 * Kind 24 of [CacheRowMapper], moved here unchanged: its `when` over a NavEntry is an expression
 * that must be exhaustive, and NavEntry is a Java abstract class, not sealed (see README, "Files
 * left out of the build").
 */
class CacheRowMapperRest<in P : Any, out R : Any>(val target: Any, val kind: Int) : (P) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: P): R {
        return when (this.kind) {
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
