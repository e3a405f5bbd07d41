// Stands for Compose foundation's LazyLayoutPinnedItemList under the name app.compose.internal uses (PinnedItems).
package app.compose.internal

typealias PinnedItems = androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
