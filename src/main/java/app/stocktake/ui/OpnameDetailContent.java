/*
 * Draws parts of a stock adjustment's detail screen from one captured StockAdjustment, with the
 * index fixed at construction choosing the part. Index 0 draws the optional reason and notes rows,
 * 1 the summary text, and any other value the title. Each branch first applies the same guard on
 * the low two bits of the flags and ComposerImpl.E() before drawing.
 */
package app.stocktake.ui;

import app.compose.material.LocalTypography;
import material.TextComposable;
import app.compose.material.Typography;
import app.compose.theme.AccentPalette;
import app.model.StockAdjustment;
import app.ui.screens2.ComposeScreensKt2;

import font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import androidx.compose.ui.text.TextStyle;

import runtime.Composer;
import runtime.ComposerImpl;

public final class OpnameDetailContent implements Function2 {

    public final int index;
    /**
     * Cases 0 and 1 read from it unconditionally and need it non-null; only the default branch
     * allows null.
     */
    public final StockAdjustment opname;

    public OpnameDetailContent(StockAdjustment data, int index) {
        this.index = index;
        this.opname = data;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int i = ((Number) o2).intValue();
        switch (index) {
            case 0: {
                if ((i & 0x3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                ((ComposerImpl) composer).Z(632832701);
                String reason = opname.getReason();
                String notes = opname.getNotes();
                // A row appears only for a non-null, non-blank value, so a reason of "   " shows
                // no "Alasan" row. The row reads getReason() a second time rather than using the
                // local.
                if (reason != null && !StringsKt.isBlank(reason)) {
                    ComposeScreensKt2.labelValueRow("Alasan", opname.getReason(), composer, 0x6);
                }
                ((ComposerImpl) composer).r(false);
                // Notes follow the same rule but are drawn after r(false), outside the Z group
                // that holds the reason row.
                if (notes != null && !StringsKt.isBlank(notes)) {
                    ComposeScreensKt2.labelValueRow("Catatan", notes, composer, 0x6);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if ((i & 0x3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                String summary = opname.summary;
                // Draws the summary field with the Typography's k style in AccentPalette.color08.
                TextStyle subtitleStyle = ((Typography) ((ComposerImpl) composer).l(LocalTypography.a)).k;
                TextComposable.b(summary, null, AccentPalette.color08, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0x180, 0, 0xFFFA);
                return Unit.INSTANCE;
            }
            default: {
                if ((i & 0x3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return Unit.INSTANCE;
                    }
                }
                // Falls back to "Detail Opname" when either the captured object or its opnameCode
                // is null.
                String title = opname != null ? opname.opnameCode : null;
                if (title == null) {
                    title = "Detail Opname";
                }
                TextStyle titleStyle = ((Typography) ((ComposerImpl) composer).l(LocalTypography.a)).g;
                TextComposable.b(title, null, 0L, 0L, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0x30000, 0, 0xFFDE);
                return Unit.INSTANCE;
            }
        }
    }
}
