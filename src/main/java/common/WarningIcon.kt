package common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** The warning sign shown beside a below-minimum stock notice. */
val WarningIcon: ImageVector get() = Icons.Filled.Warning
