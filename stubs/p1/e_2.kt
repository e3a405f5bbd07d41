// Stands for androidx.compose.ui.graphics.drawscope.DrawScope (R8 short name p1.e_2): h() is size, X(dp) is Dp.toPx, and the companion's s0 is drawLine$default.
@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

typealias e_2 = DrawScope

/** size, packed */
fun DrawScope.h(): Long = size.packedValue

/** dp.toPx() */
fun DrawScope.X(dp: Int): Float = dp.dp.toPx()

/** drawLine(color, start, end, strokeWidth, cap, pathEffect); bit 16 of mask leaves cap at its default. */
fun DrawScope.Companion.s0(scope: DrawScope, color: Color, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?, mask: Int) =
    scope.drawLine(color, Offset(start), Offset(end), strokeWidth, if (mask and 16 != 0) Stroke.DefaultCap else StrokeCap(cap), pathEffect)

/** The same with the colour packed. */
fun DrawScope.Companion.s0(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?, mask: Int) =
    s0(scope, Color(color.toULong()), start, end, strokeWidth, cap, pathEffect, mask)
