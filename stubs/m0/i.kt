// Stands for material-icons' icon getters merged by R8 into m0.i: B = Icons.Filled.Sync, w = Icons.Filled.Build ("Detail Peralatan").
package m0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Sync
import androidx.compose.ui.graphics.vector.ImageVector

object i {
    /** Icons.Filled.Sync. */
    @JvmStatic
    fun B(): ImageVector = Icons.Filled.Sync

    /** Icons.Filled.Build (its callers: "Detail Peralatan"). */
    @JvmStatic
    fun w(): ImageVector = Icons.Filled.Build
}
