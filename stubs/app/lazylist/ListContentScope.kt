// Stands for androidx.compose.foundation.lazy.LazyListScope's item$default (the same call as z.LazyItems.y0) under the name some callers import (app.lazylist.ListContentScope.addItem).
package app.lazylist

import androidx.compose.foundation.lazy.LazyListScope

object ListContentScope {
    /** scope.item(key, content); mask bit 0 marks the key defaulted. */
    @JvmStatic
    fun addItem(scope: LazyListScope, key: Any?, content: Any, mask: Int) = z.LazyItems.y0(scope, key, content, mask)
}
