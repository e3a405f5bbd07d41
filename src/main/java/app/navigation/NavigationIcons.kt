package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.ui.graphics.vector.ImageVector

/** Navigation arrows the screens read by getter (the outlet calendar's previous-month arrow). */
object NavigationIcons {
    fun keyboardArrowLeftIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft
}
