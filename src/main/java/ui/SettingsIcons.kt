package ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/** The Settings icon of the dashboard's top bar. */
object SettingsIcons {
    @JvmStatic
    fun getSettingsIcon(): ImageVector = Icons.Filled.Settings
}
