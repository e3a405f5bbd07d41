/*
 * Supplies the bottom bar's four tabs as ready-made composable slots, one icon and one label each,
 * read from each tab's navigation item when the slot is composed.
 */
package app.navigation

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The icons and labels of the four-tab bottom bar: dashboard, orders, customers and profile. */
object BottomNavContent {
    /**
     * Icons pass a null content description, so the label beside each icon is what names the tab
     * for accessibility.
     */
    val firstTabIcon: @Composable () -> Unit = { Icon(DashboardNavItem.INSTANCE.icon, contentDescription = null) }
    val firstTabLabel: @Composable () -> Unit = { Text(DashboardNavItem.INSTANCE.label) }
    val secondTabIcon: @Composable () -> Unit = { Icon(OrdersNavItem.INSTANCE.icon, contentDescription = null) }
    val secondTabLabel: @Composable () -> Unit = { Text(OrdersNavItem.INSTANCE.label) }
    val thirdTabIcon: @Composable () -> Unit = { Icon(Customers.icon, contentDescription = null) }
    val thirdTabLabel: @Composable () -> Unit = { Text(Customers.label) }
    val fourthTabIcon: @Composable () -> Unit = { Icon(Profile.selectedIcon, contentDescription = null) }
    val fourthTabLabel: @Composable () -> Unit = { Text(Profile.title) }
}
