// Stands for androidx.compose.foundation.lazy.LazyListScope's item (R8 static form item$default) under the name the app.ui.screens callers use: item(scope, key, content); mask bit 0 key, bit 1 contentType defaulted.
package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

object LazyListBuilder {
    @JvmStatic
    fun item(scope: LazyListScope, key: Any?, content: Function3<LazyItemScope, Composer, Int, Any?>, default: Int) {
        scope.item(key = if (default and 1 != 0) null else key) { content(this, currentComposer, 0) }
    }
}
