/*
 * Draws the item list of a stock adjustment: one varianceItemRow per StockAdjustmentItem, with its
 * reason looked up by product id, or a single "Belum ada item" text when the list is empty. Each
 * row's click action is an EventHandler built from onItemClick and the item. It is stored through
 * j0 and read back through P. A new handler is built only when the checks g and i on those two
 * return true or P returns ComposerEmpty.a.
 */
package app.stocktake.ui;

import app.compose.material.LocalTypography;
import material.TextComposable;
import app.compose.material.Typography;
import app.compose.theme.AccentPalette;
import app.model.StockAdjustmentItem;
import app.ui.screens2.ComposeScreensKt2;
import app.ui4.EventHandler;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;

/**
 * Opname item list body content.
 */
public final class OpnameItemListContent implements Function2 {

    /**
     * Must hold StockAdjustmentItem elements; the loop casts each one and fails on anything else.
     */
    public final List items;
    /**
     * Keyed by product id; a product with no entry gets a null reason.
     */
    public final Map reasonMap;
    public final boolean editable;
    public final Function1 onItemClick;

    public OpnameItemListContent(List items, Map reasonMap, Function1 onItemClick, boolean editable) {
        this.items = items;
        this.reasonMap = reasonMap;
        this.editable = editable;
        this.onItemClick = onItemClick;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int changed = ((Number) o2).intValue();
        // When the low two bits equal 2 and E() returns true, T() is called and nothing is drawn.
        if ((changed & 0x3) == 2 && ((ComposerImpl) composer).E()) {
            ((ComposerImpl) composer).T();
        } else {
            if (!items.isEmpty()) {
                ((ComposerImpl) composer).Z(-1658270661);
                Iterable<StockAdjustmentItem> itemIterable = (Iterable<StockAdjustmentItem>) items;
                for (StockAdjustmentItem item : itemIterable) {
                    String reason = (String) reasonMap.get(item.getProductId());
                    ((ComposerImpl) composer).Z(-1393383645);
                    // Uses | rather than || so both checks always run, even when the first already
                    // returns true.
                    boolean invalid = ((ComposerImpl) composer).g(onItemClick) | ((ComposerImpl) composer).i(item);
                    Object cached = ((ComposerImpl) composer).P();
                    if (invalid || cached == ComposerEmpty.a) {
                        // EventHandler receives 10, the click callback and the item; the object is
                        // then cast to Function0 for the row.
                        cached = new EventHandler(10, onItemClick, item);
                        ((ComposerImpl) composer).j0(cached);
                    }
                    Function0 onClick = (Function0) cached;
                    ((ComposerImpl) composer).r(false);
                    // The same editable flag is passed to every row.
                    ComposeScreensKt2.varianceItemRow(item, reason, editable, onClick, composer, 0);
                }
                ((ComposerImpl) composer).r(false);
            } else {
                ((ComposerImpl) composer).Z(-1658054343);
                TextStyle subtitleStyle = ((Typography) ((ComposerImpl) composer).l(LocalTypography.a)).k;
                TextComposable.b("Belum ada item", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0x186, 0, 0xFFFA);
                ((ComposerImpl) composer).r(false);
            }
        }
        return Unit.INSTANCE;
    }
}
