package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

/** The "Detail Item" section icon of the inventory product form. */
val DetailIcon: ImageVector get() = Icons.Filled.Info
