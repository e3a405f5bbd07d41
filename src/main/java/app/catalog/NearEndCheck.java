/*
 * Answers whether a LazyListState's last visible item index is at least the total item count minus
 * 3, for use as a load-more trigger. Both mode branches run the identical test, so mode does not
 * change the result.
 */
package app.catalog;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.lazy.LazyListItemInfo;

// true when the last visible item is within three of the end
public final class NearEndCheck implements Function0 {
    public final int mode;
    public final androidx.compose.foundation.lazy.LazyListState state;
    public NearEndCheck(androidx.compose.foundation.lazy.LazyListState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int n;
        switch (mode) {
            case 0:
                androidx.compose.foundation.lazy.LazyListState state = this.state;
                // lastOrNull gives null when no items are visible, and the index then falls back
                // to 0.
                LazyListItemInfo lastPageItem = (LazyListItemInfo) CollectionsKt.lastOrNull(state.getLayoutInfo().getVisibleItemsInfo());
                n = lastPageItem != null ? lastPageItem.getIndex() : 0;
                // With 20 items, a last visible index of 17 gives 17 >= 17, which is true, while
                // index 16 gives false. With no visible items and a total of 3 or fewer, the
                // result is true because 0 >= total - 3.
                return n >= state.getLayoutInfo().getTotalItemsCount() - 3;
            default:
                androidx.compose.foundation.lazy.LazyListState pagerState = this.state;
                LazyListItemInfo lastPageItem2 = (LazyListItemInfo) CollectionsKt.lastOrNull(pagerState.getLayoutInfo().getVisibleItemsInfo());
                n = lastPageItem2 != null ? lastPageItem2.getIndex() : 0;
                return n >= pagerState.getLayoutInfo().getTotalItemsCount() - 3;
        }
    }
}
