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

/** A label and its value on one row ([app.ui.screens.TitleValueRow]), lowered (app.report.ComposableCallback). */
fun labelValueRow(label: String, value: String, composer: androidx.compose.runtime.Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, changed) { app.ui.screens.TitleValueRow(label, value) }
