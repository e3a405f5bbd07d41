// Stands for androidx.compose.material.icons' ExpandMore icon under the readable name ArrowIcons.
package compat

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.ui.graphics.vector.ImageVector

object ArrowIcons {
    @JvmStatic fun expandMore(): ImageVector = Icons.Filled.ExpandMore
}
