// Stands for androidx.compose.runtime.RecomposeScopeImpl under the shortened package `runtime`, as endRestartGroup returns it.
package runtime

import androidx.compose.runtime.ScopeUpdateScope

/** The restart scope; lowered Java code sets the restart block by the field name `block` (see u0.r1_2). */
abstract class RecomposeScope : ScopeUpdateScope {
    @JvmField
    var block: Function2<*, *, *>? = null
}
