// Stands for androidx.compose.ui.unit.IntOffset's plus on packed offsets under its R8 short name z2.h_2.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z2

import androidx.compose.ui.unit.IntOffset

object h_2 {
    /** IntOffset.plus */
    @JvmStatic fun c(a: Long, b: Long): Long = (IntOffset(a) + IntOffset(b)).packedValue
}
