// Stands for an R8-merged lambda class in androidx.compose.ui.platform (R8 f2.s0); the tree builds only kind 6, BoxWithConstraints' restart lambda.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package f2

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class s0_2(
    private val modifier: Any?,
    private val alignment: Any?,
    private val content: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {
    /** Kind 6: BoxWithConstraints(modifier, alignment, content) again, with the caller's changed bits forced. */
    override fun invoke(composer: Composer, ignored: Int) {
        y.c_2.a(
            modifier as Modifier?,
            alignment as Alignment?,
            content as Function3<BoxWithConstraintsScope, Composer, Int, Any?>,
            composer,
            u0.d_2.O(changed or 1),
        )
    }
}
