// Stands for androidx.compose.runtime.RecomposeScopeImpl (R8: u0.r1) as endRestartGroup returns it.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package u0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/**
 * Lowered code sets the restart block by its R8 field name, `scope.d = block`. The block is handed
 * to the real scope; when the recomposer runs it, the block gets the composer wrapped as [q_2].
 */
class r1_2(private val real: ScopeUpdateScope) : ScopeUpdateScope {
    var d: Function2<*, *, *>? = null
        set(value) {
            field = value
            if (value != null) updateScope(value as Function2<Composer, Int, Unit>)
        }

    override fun updateScope(block: (Composer, Int) -> Unit) {
        real.updateScope { composer, changed -> block(q_2.wrap(composer), changed) }
    }
}
