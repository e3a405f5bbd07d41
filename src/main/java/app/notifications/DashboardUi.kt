package app.notifications

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Summarize
import androidx.compose.material3.Badge
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.navigation.NavItem

/** Shared dashboard and shell composables. */
object DashboardUi {
    @JvmStatic
    fun getCameraAltIcon(): ImageVector = Icons.Filled.CameraAlt

    @JvmStatic
    fun summaryIcon(): ImageVector = Icons.Filled.Summarize

    /**
     * One entry of the navigation drawer: the item's icon and label, highlighted while selected,
     * with a dot badge when showBadge is set. A disabled entry ignores clicks.
     */
    @JvmStatic
    @Composable
    fun showLogoutButton(
        item: NavItem,
        selected: Boolean,
        onClick: () -> Any?,
        showBadge: Boolean = false,
        enabled: Boolean = true,
    ) {
        NavigationDrawerItem(
            label = { Text(item.label) },
            icon = { Icon(item.icon, contentDescription = null) },
            selected = selected,
            onClick = { if (enabled) onClick() },
            badge = if (showBadge) ({ Badge() }) else null,
            modifier = Modifier.padding(NavigationDrawerItemDefaults.ItemPadding),
        )
    }
}
