/*
 * Draws a fixed 24dp outlined trash icon in red, with a spoken description for screen readers; it
 * has no click handler, so the caller must handle any tap.
 */
package app.service.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun DeleteIconButton() {
    Icon(Icons.Outlined.Delete, contentDescription = "Remove service", modifier = Modifier.size(24.dp), tint = Color(0xFFD32F2F))
}
