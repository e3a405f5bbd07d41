// Stands for R8's outline helpers of lowered Compose code in the shortened package ui (the same as m0.a_2): the compound key hash Updater.set, the start of an icon path, a spacer then a group, a string concatenation.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ComposeHelpers {
    @JvmStatic
    fun updateCompositeKeyHash(remembered: Int, composer: Composer, applied: Int, block: Function2<*, *, *>) =
        m0.a_2.y(remembered, composer, applied, block)

    /** Spacer(modifier.height(gap)), then a replace group started under [key]. */
    @JvmStatic
    fun addSpacerAndStartGroup(modifier: Modifier, gap: Float, composer: Composer, composerImpl: u0.q_2, key: Int) {
        y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, gap), composer)
        composerImpl.Z(key)
    }

    /** The outlined string concatenation prefix + first + separator + second ("Step 2 of 4"). */
    @JvmStatic
    fun concatParts(prefix: String, first: Int, second: Int, separator: String): String = prefix + first + separator + second

    /** An icon path begun with moveTo(x, y) (the same outline as m0.a_2.v). */
    @JvmStatic
    fun pathStartingAt(x: Float, y: Float): pc.c_2 = m0.a_2.v(x, y)
}
