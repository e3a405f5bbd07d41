package app.catalog;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import lazy.PageIndex;
import lazy.PageItem;

// true when the last visible item is within three of the end
public final class NearEndCheck implements Function0 {
    public final int mode;
    public final z.p_2 state;
    public NearEndCheck(z.p_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int n;
        // Both branches are identical. n is the index of the last entry of h().j, or 0 if it is
        // empty; with m = 10, n = 7 gives true and n = 6 false.
        switch (mode) {
            case 0:
                z.p_2 state = this.state;
                PageItem lastPageItem = (PageItem) CollectionsKt.lastOrNull(state.h().j);
                n = lastPageItem != null ? ((PageIndex) lastPageItem).index : 0;
                return n >= state.h().m - 3;
            default:
                z.p_2 pagerState = this.state;
                PageItem lastPageItem2 = (PageItem) CollectionsKt.lastOrNull(pagerState.h().j);
                n = lastPageItem2 != null ? ((PageIndex) lastPageItem2).index : 0;
                return n >= pagerState.h().m - 3;
        }
    }
}
