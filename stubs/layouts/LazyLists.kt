// Stands for androidx.compose.foundation.lazy.LazyDslKt (LazyColumn, LazyRow), lowered, under the readable names some callers import (layouts.LazyLists; lazy.LazyLists and v7.d_2 hand on here).
@file:Suppress("UNCHECKED_CAST")

package layouts

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The callers pass, in order: modifier, state, contentPadding, the arrangement, the cross-axis
 * alignment, flingBehavior, reverseLayout and the list content (a LazyListScope block), then the
 * composer, changed bits and the default mask of the library's own parameter list (bit 1 state,
 * 2 contentPadding, 3 reverseLayout, 4 arrangement, 5 alignment, 6 flingBehavior, 7 userScrollEnabled);
 * a defaulted argument arrives as null.
 */
object LazyLists {
    /**
     * Unlike the library's LazyColumn, this takes no userScrollEnabled, so user scrolling stays at
     * its default of enabled, and changed is ignored. Of the default mask, only the reverseLayout
     * bit (8) is read. Every other defaulted argument is recognised only by arriving as null. For
     * example, a mask of 8 with reverseLayout true gives a non-reversed list.
     */
    @JvmStatic
    fun lazyColumn(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, reverseLayout: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, default: Int,
    ) {
        val reverse = default and 8 == 0 && reverseLayout
        val body: @Composable () -> Unit = {
            LazyColumn(
                modifier = modifier ?: Modifier,
                state = state ?: rememberLazyListState(),
                contentPadding = contentPadding ?: PaddingValues(0.dp),
                reverseLayout = reverse,
                verticalArrangement = verticalArrangement ?: if (!reverse) Arrangement.Top else Arrangement.Bottom,
                horizontalAlignment = horizontalAlignment ?: Alignment.Start,
                flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
            ) { (content as Function1<LazyListScope, Any?>)(this) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun column(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, reverseLayout: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, default: Int,
    ) = lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, content, composer, changed, default)

    /** The same LazyColumn under the name some callers use (UiComponentsKt.ItemList). */
    @JvmStatic
    fun ItemList(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, reverseLayout: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, default: Int,
    ) = lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior, reverseLayout, content, composer, changed, default)

    /**
     * This works as lazyColumn does, for LazyRow: user scrolling stays enabled and only mask bit 8
     * is read.
     */
    @JvmStatic
    fun lazyRow(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, horizontalArrangement: Arrangement.Horizontal?,
        verticalAlignment: Alignment.Vertical?, flingBehavior: FlingBehavior?, reverseLayout: Boolean, content: Function1<*, *>,
        composer: Composer, changed: Int, default: Int,
    ) {
        val reverse = default and 8 == 0 && reverseLayout
        val body: @Composable () -> Unit = {
            LazyRow(
                modifier = modifier ?: Modifier,
                state = state ?: rememberLazyListState(),
                contentPadding = contentPadding ?: PaddingValues(0.dp),
                reverseLayout = reverse,
                horizontalArrangement = horizontalArrangement ?: if (!reverse) Arrangement.Start else Arrangement.End,
                verticalAlignment = verticalAlignment ?: Alignment.Top,
                flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
            ) { (content as Function1<LazyListScope, Any?>)(this) }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
