/*
 * Supplies a no-argument action with two unrelated jobs, chosen by a variant set in the
 * constructor. Variant 0 reads the current values of a SessionSettingsState form and hands a
 * product request to one of two callbacks: an update request when editing, a create request
 * otherwise. Variant 1 checks a captured email string against a regex and writes an error message,
 * or null, into a MutableState. Neither path keeps anything between calls.
 */
package app.form;

import app.api.CreateProductRequest;
import app.api.UpdateProductRequest;
import app.laundry.CostingMethod;
import app.laundry.ProductType;
import app.laundry.ProductStatus;
import app.laundry.UnitOfMeasure;

import runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

public final class FormSubmitAction implements Function0 {
    /**
     * 0 selects the product submit and 1 the email check. invoke treats any value other than 0 as
     * the email check.
     */
    public final int variant;
    /**
     * The generic fields carry a different type per variant, and invoke casts them back. Here that
     * is the update callback for variant 0 and the email text for variant 1.
     */
    public final Object source;
    /**
     * The editing flag for variant 0. For variant 1, true means an empty email is accepted.
     */
    public final boolean mode;
    public final Object context;
    public final Object sink;

    /**
     * Both callbacks are kept so that invoke can choose which one receives the request, depending
     * on the editing flag.
     */
    public FormSubmitAction(boolean editing, Function1 onUpdate, SessionSettingsState sessionSettingsState, Function1 onCreate) {
        this.variant = 0;
        this.mode = editing;
        this.source = onUpdate;
        this.context = sessionSettingsState;
        this.sink = onCreate;
    }

    /**
     * The email is captured when the action is built, so later text needs a new instance before it
     * is checked.
     */
    public FormSubmitAction(String email, boolean optional, Regex regex, MutableState errorState) {
        this.variant = 1;
        this.source = email;
        this.mode = optional;
        this.context = regex;
        this.sink = errorState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                boolean editing = this.mode;
                SessionSettingsState sessionSettingsState = (SessionSettingsState) this.context;
                // Form values are read when the action fires, not at construction, so the request
                // reflects what the form holds at that moment.
                if (editing) {
                    Function1 onUpdate = (Function1) this.source;
                    // The subtitle field gives the identifier of the product being updated. On
                    // create, the same field fills the request's second position.
                    String id = (String) sessionSettingsState.subtitle.getValue();
                    String name = (String) sessionSettingsState.title.getValue();
                    String desc = (String) sessionSettingsState.footer.getValue();
                    // Blank optional text goes out as null, so whitespace-only input such as " "
                    // is never sent as a value.
                    if (StringsKt.isBlank(desc)) {
                        desc = null;
                    }
                    String productType = ((ProductType) sessionSettingsState.alignment.getValue()).toString();
                    String categoryId = (String) sessionSettingsState.caption.getValue();
                    String barcode = (String) sessionSettingsState.description.getValue();
                    if (StringsKt.isBlank(barcode)) {
                        barcode = null;
                    }
                    String brand = (String) sessionSettingsState.header.getValue();
                    if (StringsKt.isBlank(brand)) {
                        brand = null;
                    }
                    String baseUom = ((UnitOfMeasure) sessionSettingsState.shape.getValue()).toString();
                    String costingMethod = ((CostingMethod) sessionSettingsState.background.getValue()).toString();
                    String status = ((ProductStatus) sessionSettingsState.borderStyle.getValue()).toString();
                    // Numbers are parsed leniently: "12.5" gives 12.5, while "abc" or "" gives
                    // null. Minimum stock and safety stock then fall back to 0.0, but maximum
                    // stock and reorder quantity stay null.
                    Double minStock = StringsKt.toDoubleOrNull((String) sessionSettingsState.rotation.getValue());
                    double minStockValue = minStock != null ? minStock.doubleValue() : 0.0d;
                    Double maxStock = StringsKt.toDoubleOrNull((String) sessionSettingsState.scaleX.getValue());
                    Double reorderQuantity = StringsKt.toDoubleOrNull((String) sessionSettingsState.scaleY.getValue());
                    Double safetyStock = StringsKt.toDoubleOrNull((String) sessionSettingsState.offsetText.getValue());
                    double safetyStockValue = safetyStock != null ? safetyStock.doubleValue() : 0.0d;
                    String notesRaw = (String) sessionSettingsState.note.getValue();
                    String notes = StringsKt.isBlank(notesRaw) ? null : notesRaw;
                    onUpdate.invoke(new UpdateProductRequest(id, name, desc, productType, categoryId, barcode, brand, baseUom, costingMethod, status, minStockValue, maxStock, reorderQuantity, safetyStockValue, notes));
                } else {
                    Function1 onCreate = (Function1) this.sink;
                    // A missing provider id is sent as an empty string rather than stopping the
                    // create.
                    String sid = sessionSettingsState.sessionContext.getProviderId();
                    if (sid == null) {
                        sid = "";
                    }
                    // Name, SKU, category and the enum-derived strings go out unchanged, just as
                    // on the update path. Only description, barcode, brand and notes become null
                    // when blank.
                    String skuRaw = (String) sessionSettingsState.subtitle.getValue();
                    String nameRaw = (String) sessionSettingsState.title.getValue();
                    String descRaw = (String) sessionSettingsState.footer.getValue();
                    String finalDesc = StringsKt.isBlank(descRaw) ? null : descRaw;
                    String productType = ((ProductType) sessionSettingsState.alignment.getValue()).toString();
                    String categoryId = (String) sessionSettingsState.caption.getValue();
                    String barcodeRaw = (String) sessionSettingsState.description.getValue();
                    String barcode = StringsKt.isBlank(barcodeRaw) ? null : barcodeRaw;
                    String brandRaw = (String) sessionSettingsState.header.getValue();
                    String brand = StringsKt.isBlank(brandRaw) ? null : brandRaw;
                    String baseUom = ((UnitOfMeasure) sessionSettingsState.shape.getValue()).toString();
                    String costingMethod = ((CostingMethod) sessionSettingsState.background.getValue()).toString();
                    String status = ((ProductStatus) sessionSettingsState.borderStyle.getValue()).toString();
                    Double minStock = StringsKt.toDoubleOrNull((String) sessionSettingsState.rotation.getValue());
                    double minStockValue = minStock != null ? minStock.doubleValue() : 0.0d;
                    Double maxStock = StringsKt.toDoubleOrNull((String) sessionSettingsState.scaleX.getValue());
                    Double reorderQuantity = StringsKt.toDoubleOrNull((String) sessionSettingsState.scaleY.getValue());
                    Double safetyStock = StringsKt.toDoubleOrNull((String) sessionSettingsState.offsetText.getValue());
                    double safetyStockValue = safetyStock != null ? safetyStock.doubleValue() : 0.0d;
                    String notesRaw = (String) sessionSettingsState.note.getValue();
                    String notes = StringsKt.isBlank(notesRaw) ? null : notesRaw;
                    // Besides form values, the create request carries fixed literals that the form
                    // cannot change: the string "IDR", true, false, false, three 0.0 values, 1.0,
                    // a 0, two empty JSON arrays and an empty JSON object. Its ninth position is
                    // null.
                    onCreate.invoke(new CreateProductRequest(sid, skuRaw, nameRaw, finalDesc, productType, categoryId, barcode, brand, null, baseUom, costingMethod, status, "IDR", true, false, false, 0.0d, 0.0d, 0.0d, 1.0d, minStockValue, safetyStockValue, 0, maxStock, reorderQuantity, notes, new JsonArray(CollectionsKt.emptyList()), new JsonArray(CollectionsKt.emptyList()), new JsonObject(MapsKt.emptyMap())));
                }
                return unit;
            default:
                // Outcomes written to the error state: blank text that is not optional gives
                // "Email is required"; blank optional text gives null; non-blank text that matches
                // the regex in full gives null; anything else gives "Invalid email format". Both
                // "" with optional false and "a@" failing the pattern yield a message.
                String emailInput = (String) this.source;
                ((MutableState) this.sink).setValue(StringsKt.isBlank(emailInput) && !this.mode ? "Email is required" : (StringsKt.isBlank(emailInput) || ((Regex) this.context).matches(emailInput)) ? null : "Invalid email format");
                return unit;
        }
    }
}
