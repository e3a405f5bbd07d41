// Stands for androidx.compose.ui.geometry.Offset (R8 short name m1.c_2) and Size (m1.f_2), read from packed longs.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package m1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

typealias c_2 = Offset
typealias f_2 = Size

/** Offset.y */
fun Offset.Companion.e(offset: Long): Float = Offset(offset).y

/** Offset.plus */
fun Offset.Companion.g(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

/** Size's packed value */
val Size.a: Long get() = packedValue

/** Size.height */
fun Size.Companion.b(size: Long): Float = Size(size).height

/** Size.width */
fun Size.Companion.d(size: Long): Float = Size(size).width

/** Size.isEmpty() */
fun Size.Companion.e(size: Long): Boolean = Size(size).isEmpty()
