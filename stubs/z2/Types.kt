// Stands for androidx.compose.ui.unit types under R8 short names: z2.b_2 Density, z2.k_2 LayoutDirection, z2.h_2 IntOffset (plus on packed offsets).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z2

import androidx.compose.ui.unit.IntOffset

typealias b_2 = androidx.compose.ui.unit.Density
typealias k_2 = androidx.compose.ui.unit.LayoutDirection

object h_2 {
    /** IntOffset.plus */
    @JvmStatic fun c(a: Long, b: Long): Long = (IntOffset(a) + IntOffset(b)).packedValue
}
