/*
 * Renders the item list of a stock transfer or goods receipt screen as a composable body. It draws
 * one card per item, or a single placeholder text when there are none. The kind field picks the
 * data source: 0 reads a TransferState and draws AppScreens.shipmentCard for each
 * StockTransferItem, while any other value reads a GoodsReceiptState and draws
 * AppScreens.orderItemCard for each GoodsReceiptItem. Both branches look up each card's label in
 * the shared labels map by product id. They read the current list from itemsState on every
 * invocation.
 */
package app.transfer.ui;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import app.compose.material.LocalTypography;
import material.TextComposable;
import app.compose.material.Typography;

import runtime.ComposeState;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.MutableState;

import app.transfer.TransferState;
import app.receipt2.GoodsReceiptState;

import app.model.GoodsReceiptItem;
import app.model.StockTransferItem;

import app.ui.screens2.AppScreens;

import app.compose.theme.AccentPalette;

public final class ItemListContent implements Function2 {

    /**
     * Branch selector: 0 means the state holds a TransferState, and every other value means a
     * GoodsReceiptState. A state of the wrong type makes the cast throw ClassCastException.
     */
    public final int kind;
    public final MutableState itemsState;
    /**
     * Keyed by product id; an item whose id has no entry gets null as its card label.
     */
    public final Map labels;

    public ItemListContent(MutableState itemsState, Map labels, int kind) {
        this.kind = kind;
        this.itemsState = itemsState;
        this.labels = labels;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ComposerImpl impl;
                // When the low two bits of changed equal 2 and E() returns true, only T() runs and
                // nothing is drawn.
                if ((((Number) changed).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).E()) {
                    impl.T();
                } else {
                    ComposeState itemsState = this.itemsState;
                    // The list is read from the state twice, once for the emptiness test and again
                    // for the loop.
                    if (!((TransferState) itemsState.getValue()).getTransferItems().isEmpty()) {
                        ComposerImpl impl1 = (ComposerImpl) composer;
                        // Each branch opens with Z and its own constant and closes with r(false);
                        // keep them paired when adding or moving calls.
                        impl1.Z(1853898887);
                        for (StockTransferItem item : (List<StockTransferItem>) ((TransferState) itemsState.getValue()).getTransferItems()) {
                            String productId = item.getProductId();
                            AppScreens.shipmentCard(item, (String) labels.get(productId), impl1, 0);
                        }
                        impl1.r(false);
                    } else {
                        ComposerImpl impl1 = (ComposerImpl) composer;
                        impl1.Z(1854098217);
                        TextStyle textStyle = ((Typography) impl1.l(LocalTypography.a)).k;
                        // Fixed placeholder text in AccentPalette.color13, styled with field k of
                        // the current Typography.
                        TextComposable.b("Belum ada item", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, impl1,
                                390, 0, 65530);
                        impl1.r(false);
                    }
                }
                return Unit.INSTANCE;
            }
            // Mirrors case 0 for goods receipts, with a different state type, card composable and
            // Z constants.
            default: {
                Composer composer = (Composer) composerObj;
                ComposerImpl impl;
                if ((((Number) changed).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).E()) {
                    impl.T();
                } else {
                    ComposeState itemsState = this.itemsState;
                    if (!((GoodsReceiptState) itemsState.getValue()).getReceiptItems().isEmpty()) {
                        ComposerImpl impl1 = (ComposerImpl) composer;
                        impl1.Z(527415997);
                        for (GoodsReceiptItem receiptItem : (List<GoodsReceiptItem>) ((GoodsReceiptState) itemsState.getValue()).getReceiptItems()) {
                            String productId = receiptItem.getProductId();
                            AppScreens.orderItemCard(receiptItem, (String) labels.get(productId), impl1, 0);
                        }
                        impl1.r(false);
                    } else {
                        ComposerImpl impl1 = (ComposerImpl) composer;
                        impl1.Z(527613405);
                        TextStyle textStyle = ((Typography) impl1.l(LocalTypography.a)).k;
                        TextComposable.b("Belum ada item", null, AccentPalette.color13, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, impl1,
                                390, 0, 65530);
                        impl1.r(false);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
