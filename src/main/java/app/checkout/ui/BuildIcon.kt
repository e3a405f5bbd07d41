package app.checkout.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.ui.graphics.vector.ImageVector

/** The wrench icon of the maintenance buttons. */
fun getBuildIcon(): ImageVector = Icons.Filled.Build
