/*
 * Collects the values of a stock transfer item form into a CreateStockTransferItemRequest and
 * hands it to onResult when invoked. Nothing is built unless a product is selected. Numeric fields
 * are parsed from text with 0.0 as the fallback, and blank optional texts become null.
 */
package app.transfer.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.api.CreateStockTransferItemRequest;

import app.model.Product;

import runtime.MutableState;

public final class SubmitFormAction implements Function0 {

    public final Function1 onResult;
    public final String key;
    /**
     * Holds the selected Product object, not text; null means no product has been chosen.
     */
    public final MutableState nameState;
    public final MutableState amountState;
    public final MutableState noteState;
    public final MutableState methodState;
    public final MutableState dateState;
    public final MutableState referenceState;
    public final MutableState extraState;

    public SubmitFormAction(Function1 onResult, String key, MutableState nameState, MutableState amountState, MutableState noteState, MutableState methodState, MutableState dateState, MutableState referenceState, MutableState extraState) {
        this.onResult = onResult;
        this.key = key;
        this.nameState = nameState;
        this.amountState = amountState;
        this.noteState = noteState;
        this.methodState = methodState;
        this.dateState = dateState;
        this.referenceState = referenceState;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke() {
        Product product = (Product) nameState.getValue();
        // Without a product the action returns early and onResult is never called.
        if (product == null) {
            return Unit.INSTANCE;
        }
        String id = product.getId();
        // Text that does not parse as a double, including empty text, becomes 0.0: "3.5" gives
        // 3.5, while "3,5" or "" gives 0.0.
        Double amountValue = StringsKt.toDoubleOrNull((String) amountState.getValue());
        double amount = amountValue != null ? amountValue.doubleValue() : 0.0;
        String note = (String) noteState.getValue();
        // Parsed the same way as the amount and passed as the fifth constructor argument.
        Double methodValue = StringsKt.toDoubleOrNull((String) methodState.getValue());
        double methodNumber = methodValue != null ? methodValue.doubleValue() : 0.0;
        String dateText = (String) dateState.getValue();
        // Empty or whitespace-only text becomes null, so "  " is sent as null rather than as
        // spaces; reference and extra follow the same rule.
        String date = StringsKt.isBlank(dateText) ? null : dateText;
        String referenceText = (String) referenceState.getValue();
        String reference = StringsKt.isBlank(referenceText) ? null : referenceText;
        String extraText = (String) extraState.getValue();
        String extra = StringsKt.isBlank(extraText) ? null : extraText;
        // key is passed through unchanged. The argument order must match the request constructor's
        // parameter order: the quantities shipped, received, rejected and their variance and total
        // cost start at 0, the status at "pending"; date, reference and extra are the source bin,
        // the destination bin and the notes.
        CreateStockTransferItemRequest request = new CreateStockTransferItemRequest(key, id, amount, note, methodNumber, 0.0, 0.0, 0.0, 0.0, 0.0, "pending",
                new kotlinx.serialization.json.JsonObject(kotlin.collections.MapsKt.emptyMap()), null, date, reference, extra);
        // The request is the only output; invoke itself always returns Unit.
        onResult.invoke(request);
        return Unit.INSTANCE;
    }
}
