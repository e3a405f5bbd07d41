// Stands for R8's merged class m0.j (geometry Size.center, foundation border, material icon getters chosen from their callers' labels, an icon cache slot).
@file:Suppress("ClassName")

package m0

import androidx.compose.material.icons.filled.LocalLaundryService
import androidx.compose.foundation.border
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Archive
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.LockReset
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object j_2 {
    /** Size.center: the packed Size (width, height) to the packed Offset of its middle. */
    @JvmStatic
    fun Z(size: Long): Long {
        val width = Float.fromBits((size ushr 32).toInt())
        val height = Float.fromBits(size.toInt())
        return g_2.r(width / 2f, height / 2f)
    }

    /** Modifier.border(width.dp, color, shape). */
    @JvmStatic
    fun R(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)

    /** Cache slot of an icon the callers build themselves (built once, then kept here). */
    @JvmField
    var c: ImageVector? = null

    /** Icons.Filled.Edit (its callers: "Edit"). */
    @JvmStatic
    fun a0(): ImageVector = Icons.Filled.Edit

    /** Icons.Filled.LockReset (its callers: "Reset Password"). */
    @JvmStatic
    fun d0(): ImageVector = Icons.Filled.LockReset

    /** Icons.Filled.Archive (its callers: archived items). */
    @JvmStatic
    fun f0(): ImageVector = Icons.Filled.Archive

    /** Icons.Filled.LocalLaundryService (its callers: "Service Types"). */
    @JvmStatic
    fun c0(): ImageVector = Icons.Filled.LocalLaundryService
}
