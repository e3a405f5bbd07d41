// Stands for androidx.compose.foundation.lazy.LazyListScope's item$default (R8 z.e.y0), the static form lowered callers call it by: item(key, content) on the scope, with the default mask.
@file:Suppress("UNCHECKED_CAST")
package z

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

object LazyItems {
    /** scope.item(key, content): mask bit 0 marks the key defaulted (null); the content is a lowered (LazyItemScope, Composer, Int) lambda. */
    @JvmStatic
    fun y0(scope: LazyListScope, key: Any?, content: Any, mask: Int) {
        scope.item(key = if (mask and 1 != 0) null else key) {
            // A composable lambda takes every arity, which Kotlin's cast to one function type refuses.
            if (content is composition.ComposableLambda) content.invoke(this, currentComposer, 0)
            else (content as Function3<Any?, Any?, Any?, Any?>)(this, u0.q_2.wrap(currentComposer), 0)
        }
    }

    /** The same call under the name some callers use. */
    @JvmStatic
    fun item(scope: LazyListScope, key: Any?, content: Any, mask: Int) = y0(scope, key, content, mask)
}
