// Stands for androidx.compose.runtime.RecomposeScopeImpl (R8: u0.r1) as endRestartGroup returns it.
@file:Suppress("ClassName", "UNCHECKED_CAST")

package u0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/**
 * Lowered code sets the restart block by its field name: `scope.d = block` (R8 name) or
 * `scope.block = block`. The real scope is handed a block at once that runs whichever was set,
 * with the composer wrapped as [q_2]; as in the runtime, a scope rerun without a block is an error.
 */
class r1_2(real: ScopeUpdateScope) : runtime.RecomposeScope() {
    @JvmField
    var d: Function2<*, *, *>? = null

    init {
        real.updateScope { composer, changed ->
            val restart = d ?: block ?: error("Invalid restart scope")
            (restart as Function2<Any?, Any?, Any?>)(q_2.wrap(composer), changed)
        }
    }

    override fun updateScope(block: (Composer, Int) -> Unit) {
        d = block
    }
}
