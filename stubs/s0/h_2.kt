// Stands for androidx.compose.material3.pulltorefresh.PullToRefreshKt (R8 s0.h): PullToRefreshBox, lowered, default mask by the library's parameter index.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package s0

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import q0.runComposable

object h_2 {
    /** PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content). */
    @JvmStatic
    fun a(
        isRefreshing: Boolean, onRefresh: () -> Any?, modifier: Modifier?, state: Any?, contentAlignment: Alignment?,
        indicator: Function3<BoxScope, Composer, Int, Any?>?, content: Function3<BoxScope, Composer, Int, Any?>,
        composer: Composer, changed: Int, default: Int,
    ) {
        // Unlike the library's lowered function, which reads its changed bits, this stub ignores
        // changed and calls the indicator and content slots with 0. A null modifier, state,
        // alignment or indicator is treated as defaulted, as if its mask bit were set.
        runComposable(composer) {
            val refreshState = if ((default and 8) != 0 || state == null) rememberPullToRefreshState() else state as PullToRefreshState
            PullToRefreshBox(
                isRefreshing = isRefreshing,
                onRefresh = { onRefresh() },
                modifier = if ((default and 4) != 0 || modifier == null) Modifier else modifier,
                state = refreshState,
                contentAlignment = if ((default and 16) != 0 || contentAlignment == null) Alignment.TopStart else contentAlignment,
                indicator = {
                    if ((default and 32) != 0 || indicator == null) {
                        PullToRefreshDefaults.Indicator(
                            modifier = Modifier.align(Alignment.TopCenter),
                            isRefreshing = isRefreshing,
                            state = refreshState,
                        )
                    } else indicator(this, currentComposer, 0)
                },
            ) { content(this, currentComposer, 0) }
        }
    }
}
