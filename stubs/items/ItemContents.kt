// Stands for Compose foundation's skippable lazy-layout item (items.ItemContents.itemContent), lowered: the provider's content of the item at index, under its key.
package items

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.internal.ItemProvider

object ItemContents {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun itemContent(provider: ItemProvider, key: Any?, index: Int, contentType: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { provider.Item(index, key!!) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
