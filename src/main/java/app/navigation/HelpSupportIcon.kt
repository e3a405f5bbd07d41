/*
 * Declares a singleton navigation item for help and support, shown with an auto-mirrored help
 * icon.
 */
package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.runtime.Immutable

/**
 * Unlike the other NavItem objects, passes no role list.
 */
@Immutable
data object HelpSupport : NavItem(
    "help",
    "Help & Support",
    Icons.AutoMirrored.Filled.HelpOutline
)
