package app.ui.widgets

import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.screens2.getNotificationsIcon

/** The icon of the empty notification inbox: the app's notifications icon. */
fun notificationIcon(): ImageVector = getNotificationsIcon()
