// Stands for androidx.compose.ui.geometry's SizeKt (R8 short name app.ui.screens2.j_2): C is Size(width, height), packed.
@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens2

import androidx.compose.ui.geometry.Size

object j_2 {
    @JvmStatic
    fun C(width: Float, height: Float): Long = Size(width, height).packedValue
}
