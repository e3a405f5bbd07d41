// Stands for androidx.compose.foundation.lazy.LazyListScope's items/item/stickyHeader as lowered callers in app.form call them: keys and content types as plain lambdas, the content a composable-lambda object.
@file:Suppress("UNCHECKED_CAST")

package app.form

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import composition.ComposableLambda

/** items(count, key, contentType, itemContent) with a lowered (LazyItemScope, Int) item content. */
fun LazyListScope.items(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: ComposableLambda) =
    items(count, key as ((Int) -> Any)?, contentType as (Int) -> Any?) { index -> itemContent(this, index, currentComposer, 0) }

/** item(key, contentType, content) with a lowered (LazyItemScope) content. */
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: ComposableLambda) =
    item(key, contentType) { content(this, currentComposer, 0) }

/** stickyHeader(key, contentType, content) with a lowered (LazyItemScope) content. */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.stickyHeader(key: Any? = null, contentType: Any? = null, content: ComposableLambda) =
    stickyHeader(key, contentType) { content(this, currentComposer, 0) }
