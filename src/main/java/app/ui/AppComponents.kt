package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.ui.graphics.vector.ImageVector

/** Shared components; here the logout item's icon. */
object AppComponents {
    @JvmStatic
    fun getExitToAppIcon(): ImageVector = Icons.AutoMirrored.Filled.ExitToApp
}
