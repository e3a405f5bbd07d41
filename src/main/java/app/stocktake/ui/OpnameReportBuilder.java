/*
 * Collects the current form values into one CreateStockAdjustmentItemRequest and passes it to
 * onReport each time it is invoked. It reads a Product from opnameState and a Stock from
 * productState, and returns Unit without reporting if either is null. Otherwise it parses the
 * counted and expected quantity texts and derives the variance quantity and the money values from
 * the stock's unit cost. It also turns blank reason, notes and barcode texts into null. Every call
 * reads the states afresh, so the request reflects the form at that moment.
 */
package app.stocktake.ui;

import app.api.CreateStockAdjustmentItemRequest;
import app.laundry.UnitOfMeasure;
import app.model.Product;
import app.model.Stock;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import androidx.compose.runtime.MutableState;

public final class OpnameReportBuilder implements Function0 {

    public final Function1 onReport;
    public final String opnameId;
    public final String productCode;
    /**
     * Holds the Product, despite its name; null makes invoke return without reporting.
     */
    public final MutableState opnameState;
    /**
     * Holds the Stock that supplies the id and unit cost; null also stops the report.
     */
    public final MutableState productState;
    public final MutableState countedQtyText;
    public final MutableState expectedQtyText;
    /**
     * Holds the UnitOfMeasure whose toString() becomes the uom id. It is read without a null
     * check, so it must be set whenever product and stock are.
     */
    public final MutableState priceState;
    public final MutableState reasonText;
    public final MutableState notesText;
    /**
     * Holds the scanned barcode text, which is sent as the last request argument.
     */
    public final MutableState extraText;

    public OpnameReportBuilder(
        Function1 onReport,
        String opnameId,
        String productCode,
        MutableState opnameState,
        MutableState productState,
        MutableState countedQtyText,
        MutableState expectedQtyText,
        MutableState priceState,
        MutableState reasonText,
        MutableState notesText,
        MutableState extraText
    ) {
        this.onReport = onReport;
        this.opnameId = opnameId;
        this.productCode = productCode;
        this.opnameState = opnameState;
        this.productState = productState;
        this.countedQtyText = countedQtyText;
        this.expectedQtyText = expectedQtyText;
        this.priceState = priceState;
        this.reasonText = reasonText;
        this.notesText = notesText;
        this.extraText = extraText;
    }

    @Override
    public Object invoke() {
        List options = AdjustmentForms.options;
        Product product = (Product) opnameState.getValue();
        if (product == null) {
            return Unit.INSTANCE;
        }
        Stock stock = (Stock) productState.getValue();
        if (stock == null) {
            return Unit.INSTANCE;
        }
        // Text that does not parse as a double counts as 0.0, so "" or "7 pcs" give 0 while "7"
        // gives 7.0.
        Double dblOrNull = StringsKt.toDoubleOrNull((String) countedQtyText.getValue());
        double countedQty = dblOrNull != null ? dblOrNull.doubleValue() : 0.0;
        Double dlbOrNull2 = StringsKt.toDoubleOrNull((String) expectedQtyText.getValue());
        double expectedQty = dlbOrNull2 != null ? dlbOrNull2.doubleValue() : 0.0;
        // Expected minus counted: expected 10 and counted 7 give 3, so with a unit cost of 2500
        // varianceValue is 7500. Counting more than expected makes both negative.
        double varianceQty = expectedQty - countedQty;
        double unitCost = stock.getUnitCost();
        String productId = product.getId();
        String stockId = stock.getId();
        String uomId = ((UnitOfMeasure) priceState.getValue()).toString();
        double varianceValue = varianceQty * unitCost;
        String reasonValue = (String) reasonText.getValue();
        // Whitespace-only input is blank too, so "  " is sent as null just like an empty field.
        String reason = StringsKt.isBlank(reasonValue) ? null : reasonValue;
        String notesValue = (String) notesText.getValue();
        String notes = StringsKt.isBlank(notesValue) ? null : notesValue;
        String barcodeValue = (String) extraText.getValue();
        String scannedBarcode = StringsKt.isBlank(barcodeValue) ? null : barcodeValue;
        // The arguments are positional, so keep their order in step with the constructor (line
        // number 1, currency "IDR", not posted, no data: the constructor's defaults). The
        // counted value is countedQty * unitCost, e.g. 7 * 2500 = 17500.
        CreateStockAdjustmentItemRequest request = new CreateStockAdjustmentItemRequest(
            opnameId,
            productCode,
            productId,
            stockId,
            uomId,
            1,
            countedQty,
            expectedQty,
            varianceQty,
            "IDR",
            unitCost,
            countedQty * unitCost,
            varianceValue,
            false,
            new kotlinx.serialization.json.JsonObject(kotlin.collections.MapsKt.emptyMap()),
            reason,
            notes,
            scannedBarcode
        );
        // Reached only after both states were non-null; the callback gets the request as its sole
        // argument.
        onReport.invoke(request);
        return Unit.INSTANCE;
    }
}
