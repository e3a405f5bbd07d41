// Stand-in for graphics.vector's VectorPainter (R8 t1.k0) as its vector's invalidate callback reads it (private
// fields): k the draw count, h the invalidate count that a redraw observes.
@file:Suppress("ClassName")

package t1

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

class k0_2 {
    @JvmField
    var k: Int = -1

    @JvmField
    val h: MutableIntState = mutableIntStateOf(0)
}
