package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.ui.graphics.vector.ImageVector

/** Shared components; here the icons read by getter. */
object AppComponents {
    @JvmStatic
    fun getExitToAppIcon(): ImageVector = Icons.AutoMirrored.Filled.ExitToApp

    @JvmStatic
    fun getArrowBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
