// Stands for androidx.compose.ui.graphics.Color boxed (R8 short name n1.y_2), its packed value [a], and its companion: the named colors as packed longs, and copy(alpha).
package n1

import androidx.compose.ui.graphics.Color

class y_2(@JvmField val a: Long) {
    companion object {
        /** Color.Black */
        @JvmField val b: Long = Color.Black.value.toLong()
        /** Color.White */
        @JvmField val f: Long = Color.White.value.toLong()
        /** Color.Transparent */
        @JvmField val i: Long = Color.Transparent.value.toLong()

        /** Color.copy(alpha = alpha) */
        @JvmStatic
        fun b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
