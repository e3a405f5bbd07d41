// Stands for the material icons' MessageKt getter (Icons.AutoMirrored.Filled.Message) under the readable name some callers import (app.compose.common.MessageIconProvider).
package app.compose.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Message
import androidx.compose.ui.graphics.vector.ImageVector

object MessageIconProvider {
    @JvmStatic fun messageIcon(): ImageVector = Icons.AutoMirrored.Filled.Message
}
