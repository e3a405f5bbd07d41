package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalLaundryService
import androidx.compose.material.icons.filled.Store
import androidx.compose.ui.graphics.vector.ImageVector

/** Shared composables; here the navigation's icons. */
object AppComposables {
    @JvmStatic
    fun getLaundryServiceIcon(): ImageVector = Icons.Filled.LocalLaundryService

    @JvmStatic
    fun getStoreIcon(): ImageVector = Icons.Filled.Store
}
