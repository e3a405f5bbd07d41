/*
 * Captures the fifteen inputs of AppComponentsKt.invoiceContent so that a later two-argument call
 * can render it with the given composer. Fields are forwarded in the order the constructor takes
 * them. So fields whose names differ from their types, such as sort holding an OutletInfo, still
 * reach the position their constructor argument had.
 */
package app.ui.screens;

import java.util.List;

import app.receipt.AppComponentsKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import u0.d_2;
import u0.n_2;

public final class ScreenInvoker implements Function2 {
    public final List items;
    public final CreateOrderCustomer config;
    public final int count;
    public final long timestamp;
    public final int size;
    public final String title;
    public final boolean enabled;
    public final OutletInfo sort;
    public final String query;
    public final PickupAddress filter;
    public final PickupSchedule model;
    public final Function0 onItemClick;
    public final Function0 onLoad;
    public final Function0 onRefresh;
    public final Modifier inputState;

    public ScreenInvoker(List items, CreateOrderCustomer config, int count, long timestamp, int size, String title, boolean enabled, OutletInfo sort, String query, PickupAddress filter, PickupSchedule model, Function0 onItemClick, Function0 onLoad, Function0 onRefresh, Modifier inputState, int unused) {
        this.items = items;
        this.config = config;
        this.count = count;
        this.timestamp = timestamp;
        this.size = size;
        this.title = title;
        this.enabled = enabled;
        this.sort = sort;
        this.query = query;
        this.filter = filter;
        this.model = model;
        this.onItemClick = onItemClick;
        this.onLoad = onLoad;
        this.onRefresh = onRefresh;
        this.inputState = inputState;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // The composer is cast to n_2, and flags is cast to Integer first; a null flags throws
        // NullPointerException and a non-Integer throws ClassCastException.
        n_2 c = (n_2) composer;
        ((Integer) flags).getClass();
        // The mask is always built from 1, so no stored value affects it.
        int mask = d_2.O(1);
        AppComponentsKt.invoiceContent(this.items, this.config, this.count, this.timestamp, this.size, this.title, this.enabled, this.sort, this.query, this.filter, this.model, this.onItemClick, this.onLoad, this.onRefresh, this.inputState, c, mask);
        return Unit.INSTANCE;
    }
}
