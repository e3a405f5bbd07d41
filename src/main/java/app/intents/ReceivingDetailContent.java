/*
 * Draws parts of a goods receipt detail screen as a two-argument composable lambda. Kind 0 draws
 * the title text, and any other kind draws label-value rows for the receipt. Both branches draw
 * unless the low two bits of the second argument equal 2 and E() returns true; in that case T() is
 * called instead.
 */
package app.intents;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import material.TextComposable;

import app.model.GoodsReceipt;

import app.ui.screens2.AppScreens;

import androidx.compose.ui.text.TextStyle;

import q0.jc_2;
import q0.kc_2;

import u0.q_2;

/**
 * Content lambda implementing (Composer, Int) -> Unit for detail screen.
 */
public final class ReceivingDetailContent implements Function2 {
    /**
     * 0 selects the title, and every other value selects the detail rows.
     */
    public final int kind;

    /**
     * May be null only for kind 0, because the rows branch dereferences it directly and would
     * throw a NullPointerException.
     */
    public final GoodsReceipt detail;

    public ReceivingDetailContent(GoodsReceipt detail, int kind) {
        this.kind = kind;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object objP1, Object objP2) {
        GoodsReceipt detail = this.detail;
        switch (this.kind) {
            case 0:
                u0.n_2 composer = (u0.n_2) objP1;
                if ((((Number) objP2).intValue() & 3) != 2 || !((q_2) composer).E()) {
                    String title = detail != null ? detail.getReceiptNumber() : null;
                    // Falls back to the fixed heading when there is no receipt or the receipt has
                    // no number.
                    if (title == null) title = "Detail Penerimaan";
                    TextStyle textStyle = ((jc_2) ((q_2) composer).l(kc_2.a)).g;
                    TextComposable.b(title, null, 0L, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 196608, 0, 65502);
                } else {
                    ((q_2) composer).T();
                }
                return Unit.INSTANCE;

            default:
                u0.n_2 composer2 = (u0.n_2) objP1;
                if ((((Number) objP2).intValue() & 3) != 2 || !((q_2) composer2).E()) {
                    String number = detail.getReceiptNumber();
                    String note = detail.getDeliveryNote();
                    AppScreens.detailRow("No. Penerimaan", number, composer2, 6);
                    AppScreens.detailRow("Supplier", detail.getSupplierName(), composer2, 6);
                    AppScreens.detailRow("Tanggal", detail.getReceiptDate().toString(), composer2, 6);
                    List statuses = AdjustmentStatusLabels.getStatuses();
                    AppScreens.detailRow("Status", AdjustmentStatusLabels.statusLabel(detail.getStatus()), composer2, 6);

                    q_2 impl2 = (q_2) composer2;
                    impl2.Z(1956664347);
                    // The QC row is emitted only for receipts that require QC, while the Z(...)
                    // call before it and r(false) after it run in both cases.
                    if (detail.getRequiresQc()) {
                        AppScreens.detailRow("QC", "Diperlukan", impl2, 6 | 48);
                    }
                    impl2.r(false);
                    // The delivery note row is skipped when the note is null, empty or only
                    // whitespace.
                    if (note != null && !StringsKt.isBlank(note)) {
                        AppScreens.detailRow("No. Pengiriman", note, impl2, 6);
                    }
                } else {
                    ((q_2) composer2).T();
                }
                return Unit.INSTANCE;
        }
    }
}
