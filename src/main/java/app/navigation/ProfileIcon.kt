/*
 * Declares a singleton profile entry built on NavEntry rather than NavItem, with no role list.
 */
package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.outlined.Face
import androidx.compose.runtime.Immutable

/**
 * Passes a filled and an outlined face icon, then the label.
 */
@Immutable
data object Profile : NavEntry(
    Icons.Filled.Face,
    Icons.Outlined.Face,
    "Profile"
)
