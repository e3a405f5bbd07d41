/*
 * Draws four parts of a stock transfer detail screen as composable bodies, selected by kind. Kind
 * 0 draws the title in SemiBold, kind 1 the main summary rows, kind 2 the shipping rows, and any
 * other kind the reason and note rows. All rows go through AppScreens.summaryRow with a fixed
 * label. Optional rows appear only when their value is non-null, and for text also non-blank.
 * Every kind starts with the same check on changed, which can skip drawing.
 */
package app.transfer.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import androidx.compose.ui.text.TextStyle;

import app.compose.material.LocalTypography;
import material.TextComposable;
import app.compose.material.Typography;

import runtime.Composer;
import runtime.ComposerImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;

import font.FontWeight;

import app.model.StockTransfer;

import kotlinx.datetime.LocalDate;


public final class TransferDetailContent implements Function2 {

    public final int kind;
    /**
     * May be null only for kind 0, which falls back to a default title. Kinds 1, 2 and the default
     * branch dereference it directly and throw NullPointerException on null.
     */
    public final StockTransfer detail;

    public TransferDetailContent(StockTransfer detail, int kind) {
        this.kind = kind;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object composerObj, Object changed) {
        int kind = this.kind;
        StockTransfer detail = this.detail;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ComposerImpl impl;
                if ((((Number) changed).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).E()) {
                    impl.T();
                } else {
                    String title;
                    // A null detail and a null transfer number both give the fallback title
                    // "Detail Transfer".
                    if (detail == null || (title = detail.getTransferNumber()) == null) {
                        title = "Detail Transfer";
                    }
                    ProvidableCompositionLocal typographyKey = LocalTypography.a;
                    // The title is styled with field g of the Typography read from
                    // LocalTypography.
                    TextStyle style = ((Typography) ((ComposerImpl) composer).l(typographyKey)).g;
                    TextComposable.b(title, null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, style, composer, 196608, 0, 65502);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObj;
                ComposerImpl impl;
                if ((((Number) changed).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).E()) {
                    impl.T();
                } else {
                    // The first four rows always appear; type and status pass through MenuItems
                    // label lookups, and the date uses its toString form.
                    AppScreens.summaryRow("No. Transfer", detail.getTransferNumber(), composer, 6);
                    List menuItems = MenuItems.items;
                    AppScreens.summaryRow("Tipe", MenuItems.typeLabel(detail.getTransferType()), composer, 6);
                    AppScreens.summaryRow("Tanggal", detail.getTransferDate().toString(), composer, 6);
                    AppScreens.summaryRow("Status", MenuItems.statusLabel(detail.getStatus()), composer, 6);
                    ComposerImpl impl1 = (ComposerImpl) composer;
                    // Only the expected arrival row sits between Z and r(false); the approval row
                    // follows outside that group.
                    impl1.Z(1306659363);
                    LocalDate expectedArrivalDate = detail.getExpectedArrivalDate();
                    if (expectedArrivalDate != null) {
                        AppScreens.summaryRow("Est. Tiba", expectedArrivalDate.toString(), impl1, 6);
                    }
                    impl1.r(false);
                    // The approval row shows only when getRequiresApproval returns true.
                    if (detail.getRequiresApproval()) {
                        AppScreens.summaryRow("Persetujuan", "Diperlukan", impl1, 54);
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObj;
                ComposerImpl impl;
                if ((((Number) changed).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).E()) {
                    impl.T();
                } else {
                    ComposerImpl impl1 = (ComposerImpl) composer;
                    impl1.Z(1306696037);
                    // Both values are read before drawing, and the carrier row calls getCarrier
                    // again for its text.
                    String carrier = detail.getCarrier();
                    String trackingNumber = detail.getTrackingNumber();
                    // Null or blank hides the row, so a carrier of "  " draws nothing; the
                    // tracking number is tested the same way.
                    if (carrier != null && !StringsKt.isBlank(carrier)) {
                        AppScreens.summaryRow("Kurir", detail.getCarrier(), impl1, 6);
                    }
                    impl1.r(false);
                    if (trackingNumber != null && !StringsKt.isBlank(trackingNumber)) {
                        AppScreens.summaryRow("No. Resi", trackingNumber, impl1, 6);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ComposerImpl impl;
                if ((((Number) changed).intValue() & 3) == 2 && (impl = (ComposerImpl) composer).E()) {
                    impl.T();
                } else {
                    ComposerImpl impl1 = (ComposerImpl) composer;
                    // Rows draw in the order reason, notes, receiving notes, even though the
                    // fields are read in a different order. Reason and notes each sit in their own
                    // Z and r(false) group, and receiving notes sits in none.
                    impl1.Z(1306767332);
                    String reason = detail.getReason();
                    String receivingNotes = detail.getReceivingNotes();
                    String notes = detail.getNotes();
                    if (reason != null && !StringsKt.isBlank(reason)) {
                        AppScreens.summaryRow("Alasan", detail.getReason(), impl1, 6);
                    }
                    impl1.r(false);
                    impl1.Z(1306770499);
                    if (notes != null && !StringsKt.isBlank(notes)) {
                        AppScreens.summaryRow("Catatan", notes, impl1, 6);
                    }
                    impl1.r(false);
                    if (receivingNotes != null && !StringsKt.isBlank(receivingNotes)) {
                        AppScreens.summaryRow("Catatan Penerimaan", receivingNotes, impl1, 6);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
