/*
 * Serves a lazy list to ItemProvider. Items come from the LazyListScope, and keys come from
 * keyIndexMap first. RenderItem binds each index through DashboardUi with a ContentLambda pointing
 * back at this adapter. Equality and hashing look only at items.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lazy

import lambdas.ContentLambda
import lazylayout.ItemProvider
import app.compose.internal.LayoutNode
import app.notifications.DashboardUi
import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState

class LazyItemsAdapter(
    @JvmField val factory: LazyListState,
    @JvmField val items: LazyListScope,
    @JvmField val stateHolder: LazyItemScope,
    @JvmField val keyIndexMap: LayoutNode
) : ItemProvider {

    override fun getItem(index: Int): Any? = items.itemAt(index)

    /**
     * A null key from keyIndexMap falls back to items.keyAt for the same index.
     */
    override fun getKey(index: Int) =
        keyIndexMap.keyAt(index) ?: items.keyAt(index)

    override fun indexOf(key: Any?): Int = keyIndexMap.indexOf(key)

    /**
     * Counts intervals, not individual items.
     */
    override fun itemCount(): Int {
        return items.intervals().size
    }

    @Composable
    override fun RenderItem(index: Int, key: Any) {
        DashboardUi.BindStateContent(key, index, factory.pinnedItems, ContentLambda(this, index, 3))
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LazyItemsAdapter) return false

        val otherItems = other.items

        return this.items == otherItems
    }

    override fun hashCode(): Int {
        return this.items.hashCode()
    }
}
