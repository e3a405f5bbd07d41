// Stands for androidx.compose.foundation.lazy.LazyListScope.items(count, key, contentType, itemContent) under the name some callers use (addItems), as an extension they import (app.lazylist.addItems).
package app.lazylist

import androidx.compose.foundation.lazy.LazyListScope
import z.z0

/** items(count, key, contentType, itemContent), lowered item content. */
fun LazyListScope.addItems(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) =
    z0(count, key, contentType, itemContent)
