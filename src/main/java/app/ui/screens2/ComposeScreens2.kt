@file:JvmName("ComposeScreensKt2")

package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.ui.graphics.vector.ImageVector

// More icons the screens and the navigation read by getter.

fun getLocalShippingIcon(): ImageVector = Icons.Filled.LocalShipping

fun getPersonIcon(): ImageVector = Icons.Filled.Person

fun getNotificationsIcon(): ImageVector = Icons.Filled.Notifications

fun visibilityIcon(): ImageVector = Icons.Filled.Visibility

/** A filter chip, chosen while [selected]. */
@androidx.compose.runtime.Composable
fun filterChip(label: String, selected: Boolean, onClick: () -> Unit) = app.ui.components.SelectableOption(label, selected, onClick)
