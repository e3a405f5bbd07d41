package app.ui.widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of an address row: a location pin. */
fun locationIcon(): ImageVector = Icons.Filled.LocationOn
