/*
 * Declares a singleton navigation item for customers, shown with a filled contacts icon.
 */
package app.navigation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Contacts
import androidx.compose.runtime.Immutable
import app.staff2.UserRole

/**
 * Passes the owner, manager and cashier roles as its role list.
 */
@Immutable
data object Customers : NavItem(
    "customers",
    "Pelanggan",
    Icons.Filled.Contacts,
    listOf(UserRole.OWNER, UserRole.MANAGER, UserRole.CASHIER)
)
