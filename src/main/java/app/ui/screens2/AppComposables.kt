package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.LocalLaundryService
import androidx.compose.material.icons.filled.Store
import androidx.compose.ui.graphics.vector.ImageVector

/** Shared composables; here the icons the screens and the navigation read by getter. */
object AppComposables {
    @JvmStatic
    fun getLaundryServiceIcon(): ImageVector = Icons.Filled.LocalLaundryService

    @JvmStatic
    fun getStoreIcon(): ImageVector = Icons.Filled.Store

    @JvmStatic
    fun getCloseIcon(): ImageVector = Icons.Filled.Close

    @JvmStatic
    val deleteIcon: ImageVector get() = Icons.Filled.Delete

    @JvmStatic
    fun processItemIcon(): ImageVector = Icons.Filled.LocalLaundryService

    /** A slot where a screen keeps an icon it builds once on first use. */
    @JvmStatic
    var iconCache: ImageVector? = null
}
