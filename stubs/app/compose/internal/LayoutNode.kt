// Stands for Compose foundation's internal LazyLayoutKeyIndexMap under the name lazy/LazyItemsAdapter.kt imports
// (app.compose.internal.LayoutNode): the keys of the items near the visible range and their indexes.
package app.compose.internal

interface LayoutNode {
    /** The key of the item at [index], or null when the map holds none for it. */
    fun keyAt(index: Int): Any?

    /** The index of the item with [key], or -1. */
    fun indexOf(key: Any?): Int
}
