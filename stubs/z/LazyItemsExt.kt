// Stands for androidx.compose.foundation.lazy.LazyListScope.items(count, key, contentType, itemContent) under its R8 member name (z.e.z0), as an extension Kotlin callers import (z.z0).
@file:Suppress("UNCHECKED_CAST")
package z

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

/** items(count, key, contentType) with a lowered (LazyItemScope, Int, Composer, Int) item content; a null key keys items by position. */
fun LazyListScope.z0(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) {
    items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?) { index ->
        // A composable lambda takes every arity, which Kotlin's cast to one function type refuses.
        if (itemContent is composition.ComposableLambda) itemContent.invoke(this, index, currentComposer, 0)
        else (itemContent as Function4<Any?, Any?, Any?, Any?, Any?>)(this, index, u0.q_2.wrap(currentComposer), 0)
    }
}
