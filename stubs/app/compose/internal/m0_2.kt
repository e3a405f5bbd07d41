// Stands for Compose foundation's internal LazyLayoutNearestRangeState (R8 name app.compose.internal.m0): the range of
// items kept near the first visible one, a sliding window widened by extra items on both sides; a is update.
@file:Suppress("ClassName")

package app.compose.internal

class m0_2(firstVisibleItem: Int, private val slidingWindowSize: Int, private val extraItemCount: Int) {
    private var lastFirstVisibleItem = firstVisibleItem

    var value: IntRange = range(firstVisibleItem)
        private set

    fun a(firstVisibleItem: Int) {
        if (firstVisibleItem != lastFirstVisibleItem) {
            lastFirstVisibleItem = firstVisibleItem
            value = range(firstVisibleItem)
        }
    }

    private fun range(firstVisibleItem: Int): IntRange {
        val windowStart = slidingWindowSize * (firstVisibleItem / slidingWindowSize)
        return maxOf(windowStart - extraItemCount, 0) until windowStart + slidingWindowSize + extraItemCount
    }
}
