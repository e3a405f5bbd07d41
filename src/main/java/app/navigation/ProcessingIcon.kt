/*
 * Declares a singleton navigation item for processing, shown with a filled play-circle icon.
 */
package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.runtime.Immutable
import app.staff2.UserRole

/**
 * Its role list holds only the operator role.
 */
@Immutable
data object Processing : NavItem(
    "processing",
    "Processing",
    Icons.Filled.PlayCircle,
    listOf(UserRole.OPERATOR)
)
