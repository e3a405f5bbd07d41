package ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.graphics.vector.ImageVector

/** The Refresh icon of the dashboard's top bar. */
object RefreshIcons {
    @JvmStatic
    fun getRefreshIcon(): ImageVector = Icons.Filled.Refresh
}
