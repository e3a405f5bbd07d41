// Stands for androidx.compose.ui.graphics.ColorKt, RectangleShapeKt and TransformOriginKt as R8 merged them (short name n1.u0_2); colors and origins are packed longs, as in lowered code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package n1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin

object u0_2 {
    /** RectangleShape */
    @JvmField val a_3: Shape = RectangleShape

    /** Color(argb: Long), packed */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /** TransformOrigin(pivotFractionX, pivotFractionY), packed */
    @JvmStatic
    fun i(pivotFractionX: Float, pivotFractionY: Float): Long = TransformOrigin(pivotFractionX, pivotFractionY).packedValue
}
