// Stands for androidx.compose.foundation.lazy.LazyListScope's item as lowered callers in app.warehouse.ui call it: the content a (LazyItemScope, Composer, Int) function object.
package app.warehouse.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

/** item(key, contentType, content) with a lowered (LazyItemScope, Composer, Int) content. */
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: Function3<Any?, Any?, Any?, Any?>) =
    item(key, contentType) { content(this, u0.q_2.wrap(currentComposer), 0) }
