// Stands for androidx.compose.ui.unit types under R8 short names: z2.b_2 Density, z2.k_2 LayoutDirection, z2.e_2 Dp, z2.h_2 IntOffset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

typealias b_2 = androidx.compose.ui.unit.Density
typealias k_2 = androidx.compose.ui.unit.LayoutDirection
typealias e_2 = Dp
typealias h_2 = IntOffset

/** Dp.value */
val Dp.c: Float get() = value

/** IntOffset.plus on packed offsets */
fun IntOffset.Companion.c(a: Long, b: Long): Long = (IntOffset(a) + IntOffset(b)).packedValue
