// Stands for Compose foundation's pager internals (androidx.compose.foundation.pager) under their R8 names: f0_2 PagerState,
// y_2 its measure result (a the visible pages, c the page spacing), i PageInfo, h_2 MeasuredPage (a its index, l its offset).
@file:Suppress("ClassName")

package c0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import app.compose.internal.m0_2
import androidx.compose.ui.layout.Remeasurement

interface i

class h_2(@JvmField val a: Int, @JvmField val l: Float) : i

class y_2(@JvmField val a: List<i>, @JvmField val c: Int)

/**
 * PagerState: c is the scroll position, o the last measure result, x the layout's remeasurement, d the page count, e the
 * first visible page's offset; k is the layout info, l the first visible page, j the current page, m the page size and n
 * the page size with spacing.
 */
class f0_2(@JvmField val pageSize: Int) {
    @JvmField
    val c = ScrollPosition()

    @JvmField
    val o: MutableState<Any?> = mutableStateOf(y_2(emptyList(), 0))

    @JvmField
    val x = RemeasurementHolder()

    @JvmField
    var d = 0

    @JvmField
    var e = 0

    fun k(): y_2 = o.value as y_2

    fun l(): Int = (k().a.firstOrNull() as h_2?)?.a ?: 0

    fun j(): Int = c.c.intValue

    fun m(): Int = pageSize

    fun n(): Int = m() + k().c

    /** PagerScrollPosition: c the current page, d its offset fraction, e the current page's key, f the nearest range. */
    class ScrollPosition {
        @JvmField
        val c = mutableIntStateOf(0)

        @JvmField
        val d = mutableFloatStateOf(0f)

        @JvmField
        var e: Any? = null

        @JvmField
        val f = m0_2(0, 30, 100)
    }

    /** The layout's remeasurement, once the layout has handed it in. */
    class RemeasurementHolder {
        private var remeasurement: Remeasurement? = null

        fun getValue(): Any? = remeasurement

        fun setValue(value: Remeasurement?) {
            remeasurement = value
        }
    }
}
