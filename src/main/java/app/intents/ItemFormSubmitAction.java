/*
 * Builds a goods receipt item request from the current values of an item form's state holders and
 * passes it to a callback when invoked. Every state is read at call time, so the request matches
 * what the form holds at that moment and nothing is kept between calls.
 */
package app.intents;

import app.api.CreateGoodsReceiptItemRequest;
import app.laundry.UnitOfMeasure;
import app.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import u0.b1_2;

public final class ItemFormSubmitAction implements Function0 {
    public final Function1 onSubmit;
    public final String receivingId;
    public final b1_2 itemState;
    public final b1_2 quantityState;
    public final b1_2 priceState;
    public final b1_2 discountState;
    public final b1_2 unitState;
    public final b1_2 notesState;
    public final b1_2 batchState;
    public final b1_2 locationState;

    public ItemFormSubmitAction(Function1 onSubmit, String receivingId, b1_2 itemState, b1_2 quantityState, b1_2 priceState, b1_2 discountState, b1_2 unitState, b1_2 notesState, b1_2 batchState, b1_2 locationState) {
        this.onSubmit = onSubmit;
        this.receivingId = receivingId;
        this.itemState = itemState;
        this.quantityState = quantityState;
        this.priceState = priceState;
        this.discountState = discountState;
        this.unitState = unitState;
        this.notesState = notesState;
        this.batchState = batchState;
        this.locationState = locationState;
    }

    @Override
    public final Object invoke() {
        Product product = (Product) this.itemState.getValue();
        // With no product chosen, the callback is not called and nothing is submitted.
        if (product == null) return Unit.INSTANCE;
        Double d = StringsKt.toDoubleOrNull((String) this.quantityState.getValue());
        double quantity = d != null ? d.doubleValue() : 0.0;
        Double d2 = StringsKt.toDoubleOrNull((String) this.priceState.getValue());
        double unitPrice = d2 != null ? d2.doubleValue() : 0.0;
        Double d3 = StringsKt.toDoubleOrNull((String) this.discountState.getValue());
        double discountPercent = d3 != null ? d3.doubleValue() : 0.0;
        String productId = product.getId();
        // unitState must hold a non-null UnitOfMeasure, and its toString() result is what is sent
        // as the unit.
        String unit = ((UnitOfMeasure) this.unitState.getValue()).toString();
        double finalPrice = discountPercent * unitPrice;
        double discountAmount = unitPrice - quantity;
        String str = (String) this.notesState.getValue();
        // Blank or whitespace-only notes, batch and location values are sent as null rather than
        // as empty strings.
        String notes = StringsKt.isBlank(str) ? null : str;
        String str2 = (String) this.batchState.getValue();
        String batchNumber = StringsKt.isBlank(str2) ? null : str2;
        String str3 = (String) this.locationState.getValue();
        String location = StringsKt.isBlank(str3) ? null : str3;
        String goodsReceiptId = this.receivingId;
        CreateGoodsReceiptItemRequest request = new CreateGoodsReceiptItemRequest(goodsReceiptId, productId, quantity, unitPrice, discountAmount, unit, discountPercent, finalPrice, notes, batchNumber, location);
        // The callback's return value is ignored, and invoke returns Unit either way.
        this.onSubmit.invoke(request);
        return Unit.INSTANCE;
    }
}
