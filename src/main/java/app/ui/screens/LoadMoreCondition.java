/*
 * Answers a yes-or-no question about a lazy list as a no-argument function returning a Boolean,
 * with caseIndex choosing the question. Index 0 reads uiState as a List, and every other index
 * reads it as a StockState, so the stored value must match the index or the cast fails.
 */
package app.ui.screens;

import java.util.List;

import app.stock.StockState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import u0.b1_2;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

public final class LoadMoreCondition implements Function0 {
    public final int caseIndex;
    public final LazyListState pagerState;
    public final b1_2 uiState;

    public LoadMoreCondition(LazyListState lastVisibleIndex, b1_2 totalPages, int step) {
        this.caseIndex = step;
        this.pagerState = lastVisibleIndex;
        this.uiState = totalPages;
    }

    @Override
    public Object invoke() {
        boolean hasLoadedMax = false;
        switch (this.caseIndex) {
            case 0:
                // True when the list is empty or the first visible index is 2 or less; an index of
                // 3 with items present gives false.
                if (((List) this.uiState.getValue()).isEmpty() || this.pagerState.getFirstVisibleItemIndex() <= 2) {
                    hasLoadedMax = true;
                }
                return hasLoadedMax;
            default:
                LazyListItemInfo lastItem = (LazyListItemInfo) CollectionsKt.lastOrNull((List) this.pagerState.getLayoutInfo().getVisibleItemsInfo());
                // With nothing visible the index counts as 0, which still passes the check below
                // when the total is 3 or fewer.
                int lastItemIndex = lastItem != null ? lastItem.getIndex() : 0;
                boolean shouldLoad = false;
                // load more once the last visible item is within three of the end
                if (lastItemIndex >= this.pagerState.getLayoutInfo().getTotalItemsCount() - 3) {
                    StockState s = (StockState) this.uiState.getValue();
                    if (s.getHasNext() && !s.isLoading()) {
                        shouldLoad = true;
                    }
                }
                return shouldLoad;
        }
    }
}
