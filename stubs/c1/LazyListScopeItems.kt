// Stands for androidx.compose.foundation.lazy.LazyListScope.item/items as lowered callers call them, with a composable lambda object (c1.q_2, ComposableLambdaImpl) as the content.
package c1

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

/** item(key, contentType, content) with the content a lowered (LazyItemScope, Composer, Int) lambda. */
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: q_2) {
    item(key, contentType) { content(this, currentComposer, 0) }
}

/** items(count, key, contentType, itemContent) with the content a lowered (LazyItemScope, Int, Composer, Int) lambda. */
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: q_2) {
    items(count, key, contentType) { index -> itemContent(this, index, currentComposer, 0) }
}
