// Stands for Compose foundation's LazyLayoutItemProvider under the name app.compose.internal uses: the items' count, keys, content types, and each item's content.
package app.compose.internal

import androidx.compose.runtime.Composable

interface ItemProvider {
    val itemCount: Int

    fun getKey(index: Int): Any

    /** The index of [key], or -1 when no item has it. */
    fun getIndex(key: Any): Int

    fun getContentType(index: Int): Any?

    @Composable
    fun Item(index: Int, key: Any)
}
