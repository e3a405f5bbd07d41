/*
 * Turns the current values of fourteen form states into an inventory request and hands it to one
 * of two callbacks. The isNew flag, fixed at construction, picks the branch: true builds an
 * UpdateInventoryRequest for onProductSubmitted, false builds a CreateInventoryRequest stamped
 * with the session's provider id for onStockCreated. States are read inside invoke, so the request
 * reflects the form at the moment of the call. SaveButtonContent builds it, passing its isReadOnly
 * flag as isNew, its onConfirm as onProductSubmitted and its onCancel as onStockCreated.
 */
package app.inventory.screen;

import app.api.CreateInventoryRequest;
import app.api.UpdateInventoryRequest;
import app.auth4.SessionManager;
import app.laundry.ItemType;
import app.laundry.UnitOfMeasure2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import u0.b1_2;

public final class ProductSaveAction implements Function0 {
    public final boolean isNew;
    public final Function1 onProductSubmitted;
    public final Function1 onStockCreated;
    /**
     * Queried only in the create branch, for the provider id.
     */
    public final SessionManager source;
    /**
     * Each state must hold a String, except unitState (an ItemType), statusState (a
     * UnitOfMeasure2) and weightState (a Number); invoke casts without checks, so any other type
     * throws ClassCastException.
     */
    public final b1_2 nameState;
    public final b1_2 codeState;
    public final b1_2 categoryState;
    public final b1_2 unitState;
    public final b1_2 barcodeState;
    public final b1_2 statusState;
    public final b1_2 priceState;
    public final b1_2 costState;
    public final b1_2 taxState;
    public final b1_2 weightState;
    public final b1_2 noteState;
    public final b1_2 locationState;
    public final b1_2 stockState;
    public final b1_2 minStockState;

    public ProductSaveAction(boolean isNew, Function1 onProductSubmitted, Function1 onStockCreated, SessionManager source, b1_2 nameState, b1_2 codeState, b1_2 categoryState, b1_2 unitState, b1_2 barcodeState, b1_2 statusState, b1_2 priceState, b1_2 costState, b1_2 taxState, b1_2 weightState, b1_2 noteState, b1_2 locationState, b1_2 stockState, b1_2 minStockState) {
        this.isNew = isNew;
        this.onProductSubmitted = onProductSubmitted;
        this.onStockCreated = onStockCreated;
        this.source = source;
        this.nameState = nameState;
        this.codeState = codeState;
        this.categoryState = categoryState;
        this.unitState = unitState;
        this.barcodeState = barcodeState;
        this.statusState = statusState;
        this.priceState = priceState;
        this.costState = costState;
        this.taxState = taxState;
        this.weightState = weightState;
        this.noteState = noteState;
        this.locationState = locationState;
        this.stockState = stockState;
        this.minStockState = minStockState;
    }

    @Override
    public final Object invoke() {
        // Both branches normalise text fields the same way; they differ in the callback, the
        // request type, the provider id, and how unparseable price, cost and tax are handled.
        if (this.isNew) {
            Function1 function1 = this.onProductSubmitted;
            ArrayList entries = ProductFormKt.entries;
            String name = (String) this.nameState.getValue();
            // Blank text such as "" or "   " becomes null; non-blank text is passed untrimmed.
            String nameOrNull = StringsKt.isBlank(name) ? null : name;
            // The code is not blank-checked, so "" reaches the request as an empty string.
            String code = (String) this.codeState.getValue();
            String category = (String) this.categoryState.getValue();
            String categoryOrNull = StringsKt.isBlank(category) ? null : category;
            // Unit and status are sent as the toString text of their ItemType and UnitOfMeasure2
            // values.
            String unitText = ((ItemType) this.unitState.getValue()).toString();
            String barcode = (String) this.barcodeState.getValue();
            String barcodeOrNull = StringsKt.isBlank(barcode) ? null : barcode;
            String statusText = ((UnitOfMeasure2) this.statusState.getValue()).toString();
            // Unparseable numbers stay null in this branch: "12.5" gives 12.5, while "" or "12,5"
            // gives null.
            Double price = StringsKt.toDoubleOrNull((String) this.priceState.getValue());
            Double cost = StringsKt.toDoubleOrNull((String) this.costState.getValue());
            Double tax = StringsKt.toDoubleOrNull((String) this.taxState.getValue());
            // Only a positive weight is sent; 0.0 or any negative number becomes null. The state
            // is read twice, once for the test and once for the value.
            Double weight = ((Number) this.weightState.getValue()).doubleValue() > 0.0d ? Double.valueOf(((Number) this.weightState.getValue()).doubleValue()) : null;
            String note = (String) this.noteState.getValue();
            String noteOrNull = StringsKt.isBlank(note) ? null : note;
            String location = (String) this.locationState.getValue();
            String locationOrNull = StringsKt.isBlank(location) ? null : location;
            // Stock must parse as a whole number: "10" gives 10, while "10.5" or "" gives null.
            Integer stock = StringsKt.toIntOrNull((String) this.stockState.getValue());
            String minStock = (String) this.minStockState.getValue();
            // The minimum stock goes out as text, blank becoming null, with no number parsing.
            String minStockOrNull = StringsKt.isBlank(minStock) ? null : minStock;
            // The positional nulls fill request fields this form does not set.
            function1.invoke(new UpdateInventoryRequest(nameOrNull, code, categoryOrNull, unitText, barcodeOrNull, null, statusText, null, price, cost, tax, weight, null, null, null, noteOrNull, locationOrNull, stock, null, null, minStockOrNull));
        } else {
            Function1 function12 = this.onStockCreated;
            String providerId = this.source.getProviderId();
            // A missing provider id becomes "", so this branch never passes a null id.
            if (providerId == null) {
                providerId = "";
            }
            ArrayList entries = ProductFormKt.entries;
            String name = (String) this.nameState.getValue();
            String nameOrNull = StringsKt.isBlank(name) ? null : name;
            String code = (String) this.codeState.getValue();
            String category = (String) this.categoryState.getValue();
            String categoryOrNull = StringsKt.isBlank(category) ? null : category;
            String unitText = ((ItemType) this.unitState.getValue()).toString();
            String barcode = (String) this.barcodeState.getValue();
            String barcodeOrNull = StringsKt.isBlank(barcode) ? null : barcode;
            String statusText = ((UnitOfMeasure2) this.statusState.getValue()).toString();
            Double price = StringsKt.toDoubleOrNull((String) this.priceState.getValue());
            // Unlike the update branch, an unparseable price, cost or tax becomes 0.0 here: "abc"
            // gives 0.0, "7" gives 7.0.
            double priceValue = price != null ? price.doubleValue() : 0.0d;
            Double cost = StringsKt.toDoubleOrNull((String) this.costState.getValue());
            double costValue = cost != null ? cost.doubleValue() : 0.0d;
            Double tax = StringsKt.toDoubleOrNull((String) this.taxState.getValue());
            double taxValue = tax != null ? tax.doubleValue() : 0.0d;
            Double weight = ((Number) this.weightState.getValue()).doubleValue() > 0.0d ? Double.valueOf(((Number) this.weightState.getValue()).doubleValue()) : null;
            String note = (String) this.noteState.getValue();
            String noteOrNull = StringsKt.isBlank(note) ? null : note;
            String location = (String) this.locationState.getValue();
            String locationOrNull = StringsKt.isBlank(location) ? null : location;
            Integer stock = StringsKt.toIntOrNull((String) this.stockState.getValue());
            String minStock = (String) this.minStockState.getValue();
            String minStockOrNull = StringsKt.isBlank(minStock) ? null : minStock;
            // Adds the currency code "IDR" and the fixed flags true and false; weight, stock and
            // minimum stock may still be null.
            function12.invoke(new CreateInventoryRequest(providerId, nameOrNull, code, categoryOrNull, unitText, barcodeOrNull, (String) null, statusText, (String) null, priceValue, costValue, taxValue, weight, "IDR", (Double) null, (Double) null, noteOrNull, locationOrNull, stock, true, false, minStockOrNull));
        }
        return Unit.INSTANCE;
    }
}
