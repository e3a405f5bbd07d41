// Stands for the material icons' AddKt getter (Icons.Filled.Add) under the readable name some callers import (app.compose.widgets.AddIconProvider).
package app.compose.widgets

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.ui.graphics.vector.ImageVector

object AddIconProvider {
    @JvmStatic fun addIcon(): ImageVector = Icons.Filled.Add
}
