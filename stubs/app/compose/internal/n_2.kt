// Stands for Compose foundation's internal LazyLayoutAnimateScrollScope (R8 name app.compose.internal.n): a is the first
// visible item's index, o its scroll offset, s the item count, e the last visible item's index, i snapToItem, p the
// distance to an item.
@file:Suppress("ClassName")

package app.compose.internal

interface n_2 {
    fun a(): Int

    fun o(): Int

    fun s(): Int

    fun e(): Int

    fun i(index: Int)

    fun p(index: Int): Float
}
