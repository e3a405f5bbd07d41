// Stands for R8's outline helpers of lowered Compose code in the shortened package ui (the same as m0.a_2): the compound key hash Updater.set, the start of an icon path.
package ui

import androidx.compose.runtime.Composer

object ComposeHelpers {
    @JvmStatic
    fun updateCompositeKeyHash(remembered: Int, composer: Composer, applied: Int, block: Function2<*, *, *>) =
        m0.a_2.y(remembered, composer, applied, block)

    /** An icon path begun with moveTo(x, y) (the same outline as m0.a_2.v). */
    @JvmStatic
    fun pathStartingAt(x: Float, y: Float): pc.c_2 = m0.a_2.v(x, y)
}
