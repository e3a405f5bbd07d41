/*
 * Turns the current form state into one API request and hands it to a callback when the save
 * button is clicked. The name state must hold a LocalDate; while it is null the click does
 * nothing. variant picks the record kind: 0 builds stock-adjustment requests, any other value
 * builds goods-receipt requests. isDraft then picks the path. True builds an update request for
 * onLocalSave. False builds a create request, stamped with the session's provider id and status
 * draft, for onRemoteSave.
 */
package app.stocktake.ui;

import app.api.CreateGoodsReceiptRequest;
import app.api.CreateStockAdjustmentRequest;
import app.api.UpdateGoodsReceiptRequest;
import app.api.UpdateStockAdjustmentRequest;
import app.auth4.SessionManager;

import kotlinx.datetime.LocalDate;

import runtime.StateHolder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

public final class SubmitAction implements Function0 {
    /**
     * Text in variant 0 and a Boolean in variant 1; the cast in each branch relies on this.
     */
    public final StateHolder category;
    public final StateHolder description;
    public final boolean isDraft;
    public final StateHolder name;
    public final Function1 onLocalSave;
    public final Function1 onRemoteSave;
    /**
     * A Boolean in variant 0 and text in variant 1.
     */
    public final StateHolder overwrite;
    public final StateHolder performedAt;
    /**
     * A Boolean in variant 0 and text in variant 1.
     */
    public final StateHolder stock;
    public final SessionManager store;
    // Selects which kind of request is built.
    public final int variant;

    /**
     * The argument order differs from the field order: both callbacks and the session come before
     * the states.
     */
    public SubmitAction(boolean z, Function1 function1, Function1 function12, SessionManager sessionManager, StateHolder mutableState, StateHolder mutableState2, StateHolder mutableState3, StateHolder mutableState4, StateHolder mutableState5, StateHolder mutableState6, int variant) {
        this.variant = variant;
        this.isDraft = z;
        this.onLocalSave = function1;
        this.onRemoteSave = function12;
        this.store = sessionManager;
        this.name = mutableState;
        this.description = mutableState2;
        this.performedAt = mutableState3;
        this.category = mutableState4;
        this.overwrite = mutableState5;
        this.stock = mutableState6;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    // A null date ends the click with no request and no callback.
                    LocalDate value = (LocalDate) name.getValue();
                    if (value != null) {
                        // LocalDate.toString gives ISO year-month-day text, which is sent as the
                        // date.
                        String date = value.toString();
                        if (date != null) {
                            if (isDraft) {
                                String descriptionValue = (String) description.getValue();
                                // Blank text becomes null: three spaces give null, while any
                                // non-blank text is kept as it is, untrimmed.
                                String descriptionText = StringsKt.isBlank(descriptionValue) ? null : descriptionValue;
                                String performedAtValue = (String) performedAt.getValue();
                                String performedAtText = StringsKt.isBlank(performedAtValue) ? null : performedAtValue;
                                UpdateStockAdjustmentRequest request = new UpdateStockAdjustmentRequest(date, descriptionText, performedAtText);
                                // Drafts go only to onLocalSave as a three-field update; store,
                                // category, overwrite and stock are not read.
                                onLocalSave.invoke(request);
                            } else {
                                String storeId = store.getProviderId();
                                // A missing provider id is sent as an empty string rather than
                                // null.
                                String storeIdText = storeId == null ? "" : storeId;
                                String categoryValue = (String) category.getValue();
                                // Unboxing here means a null in overwrite or stock throws
                                // NullPointerException.
                                boolean overwriteValue = (Boolean) overwrite.getValue();
                                boolean stockValue = (Boolean) stock.getValue();
                                String descriptionValue = (String) description.getValue();
                                String descriptionText = StringsKt.isBlank(descriptionValue) ? null : descriptionValue;
                                String performedAtValue = (String) performedAt.getValue();
                                String performedAtText = StringsKt.isBlank(performedAtValue) ? null : performedAtValue;
                                // Besides the form values, the create request carries fixed
                                // values: type stock_count, currency IDR, status draft, an empty
                                // item array, zero numeric fields and an empty JSON object.
                                CreateStockAdjustmentRequest request = new CreateStockAdjustmentRequest(storeIdText, "", categoryValue, "stock_count", date, overwriteValue,
                                        new JsonArray(CollectionsKt.emptyList()), 0, 0, 0.0, 0.0, 0.0, "IDR", 0.0, 0.0,
                                        "draft", stockValue, descriptionText, performedAtText, new JsonObject(MapsKt.emptyMap()));
                                onRemoteSave.invoke(request);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 builds goods-receipt requests.
            default:
                {
                    LocalDate value = (LocalDate) name.getValue();
                    if (value != null) {
                        String date = value.toString();
                        if (date != null) {
                            if (isDraft) {
                                // Description is passed unchanged in this branch, so a blank one
                                // stays blank instead of becoming null.
                                String descriptionValue = (String) description.getValue();
                                String performedAtValue = (String) performedAt.getValue();
                                String performedAtText = StringsKt.isBlank(performedAtValue) ? null : performedAtValue;
                                // Kept as a nullable Boolean, so a null category passes through to
                                // the update request.
                                Boolean categoryValue = (Boolean) category.getValue();
                                String overwriteValue = (String) overwrite.getValue();
                                String overwriteText = StringsKt.isBlank(overwriteValue) ? null : overwriteValue;
                                UpdateGoodsReceiptRequest request = new UpdateGoodsReceiptRequest(descriptionValue, date, performedAtText, categoryValue, overwriteText);
                                onLocalSave.invoke(request);
                            } else {
                                String storeId = store.getProviderId();
                                String storeIdText = storeId == null ? "" : storeId;
                                // In this variant stock holds text and goes in as the third create
                                // argument.
                                String stockValue = (String) stock.getValue();
                                String descriptionValue = (String) description.getValue();
                                String performedAtValue = (String) performedAt.getValue();
                                String performedAtText = StringsKt.isBlank(performedAtValue) ? null : performedAtValue;
                                // Here category is unboxed, so a null in it throws
                                // NullPointerException.
                                boolean categoryValue = (Boolean) category.getValue();
                                String overwriteValue = (String) overwrite.getValue();
                                String overwriteText = StringsKt.isBlank(overwriteValue) ? null : overwriteValue;
                                // Apart from the form values, the create request carries IDR,
                                // status draft, an empty item array, an empty JSON object and
                                // nulls for the other fields.
                                CreateGoodsReceiptRequest request = new CreateGoodsReceiptRequest(storeIdText, "", stockValue, descriptionValue, date, null, performedAtText, "IDR", categoryValue, null,
                                        null, null, "draft", null, null, null, null, null, null, null,
                                        new JsonArray(CollectionsKt.emptyList()), overwriteText, new JsonObject(MapsKt.emptyMap()));
                                onRemoteSave.invoke(request);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
