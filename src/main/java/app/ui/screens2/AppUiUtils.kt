package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.ui.graphics.vector.ImageVector

/** Shared screen helpers; here the navigation's icons. */
object AppUiUtils {
    @JvmStatic
    fun storefrontIcon(): ImageVector = Icons.Filled.Storefront

    @JvmStatic
    fun settingsIcon(): ImageVector = Icons.Filled.Settings
}
