/*
 * Names the Material filled icons that the onboarding review uses. Each property is a getter with
 * no backing field, so every read returns the library's icon. Pointing a property at a different
 * icon changes every place that reads it.
 */
package app.compose.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Business
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.LocalLaundryService
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Storefront
import androidx.compose.ui.graphics.vector.ImageVector

/** The onboarding review's icons: its section icons, the selected-service check and the photo placeholder. */
object AppIcons {
    val PhotoPlaceholder: ImageVector get() = Icons.Filled.Image
    val Check: ImageVector get() = Icons.Filled.Check
    val ProviderInfo: ImageVector get() = Icons.Filled.Business
    val OutletInfo: ImageVector get() = Icons.Filled.Storefront
    val BusinessHours: ImageVector get() = Icons.Filled.Schedule
    val Services: ImageVector get() = Icons.Filled.LocalLaundryService
}
