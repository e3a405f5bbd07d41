// Stands for R8's merged class m0.d (material icon getters, chosen from their callers' labels); its other members are not written.
@file:Suppress("ClassName")

package m0

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Science
import androidx.compose.material.icons.filled.Inbox
import androidx.compose.ui.graphics.vector.ImageVector

object d_2 {
    /** Cache slot of an icon the callers build themselves (built once, then kept here). */
    @JvmField
    var g: ImageVector? = null

    /** Cache slot of an icon the callers build themselves (built once, then kept here). */
    @JvmField
    var i: ImageVector? = null

    /** Icons.Filled.Info (its callers: "Informasi ..." / "Info Tambahan" sections). */
    @JvmStatic
    fun M(): ImageVector = Icons.Filled.Info

    /** Icons.Filled.Science (its callers: bleach, stain remover and dry-clean chemical items). */
    @JvmStatic
    fun P(): ImageVector = Icons.Filled.Science

    /** Icons.Filled.Inbox (its callers: the new-orders notification switch, "Lainnya" items). */
    @JvmStatic
    fun Q(): ImageVector = Icons.Filled.Inbox
}
