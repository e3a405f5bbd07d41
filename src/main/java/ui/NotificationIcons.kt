package ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.ui.graphics.vector.ImageVector

/** The Notifications icon of the dashboard's top bar. */
object NotificationIcons {
    @JvmStatic
    fun getNotificationsIcon(): ImageVector = Icons.Filled.Notifications
}
