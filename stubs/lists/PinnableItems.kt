// Stands for Compose foundation's LazyLayoutPinnableItem (lists.PinnableItems.pinnableItem), lowered: the content, pinnable by key and index in the pinned-item list.
package lists

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItem
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import lambdas.RestartableLambda

object PinnableItems {
    @JvmStatic
    @OptIn(ExperimentalFoundationApi::class)
    @Suppress("UNCHECKED_CAST")
    fun pinnableItem(key: Any?, index: Int, pinnedItems: LazyLayoutPinnedItemList, content: RestartableLambda, composer: Composer, changed: Int) {
        // changed is ignored, and content is always called with 0 inside the library's
        // LazyLayoutPinnableItem.
        val body: @Composable () -> Unit = {
            LazyLayoutPinnableItem(key, index, pinnedItems) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
