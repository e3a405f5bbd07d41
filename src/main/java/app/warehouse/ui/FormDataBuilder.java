/*
 * Builds warehouse and address request objects from form state and hands them to one of two
 * callbacks. The edit branch reads every state and makes an UpdateWarehouseRequest, plus an
 * UpdateAddressRequest if the owner text is not blank, and passes both to onSubmit. The create
 * branch makes a CreateWarehouseRequest, and maybe a CreateAddressRequest, using the session
 * provider id, and passes them to onResult. Both branches turn blank strings into null, parse
 * capacity as a Double, and take five optional item ids from the SelectionState.
 */
package app.warehouse.ui;

import app.api.CreateAddressRequest;
import app.api.CreateWarehouseRequest;
import app.api.UpdateAddressRequest;
import app.api.UpdateWarehouseRequest;
import app.auth4.SessionManager;
import app.common.model.DropdownItem;
import app.laundry.LocationType;
import app.laundry.MainWarehouseType;
import app.outlet.SelectionState;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import u0.b1_2;

public final class FormDataBuilder implements Function0 {
    /**
     * Fixed at construction and picks exactly one branch. Only one of onSubmit and onResult is
     * invoked per call.
     */
    public final boolean isEdit;
    public final Function2 onSubmit;
    public final SelectionState repository;
    public final Function2 onResult;
    /**
     * Read only in the create branch, for its provider id.
     */
    public final SessionManager provider;
    public final b1_2 nameState;
    public final b1_2 codeState;
    public final b1_2 addressState;
    public final b1_2 typeState;
    public final b1_2 phoneState;
    public final b1_2 emailState;
    public final b1_2 noteState;
    public final b1_2 capacityState;
    public final b1_2 areaState;
    public final b1_2 activeState;
    public final b1_2 flagState1;
    public final b1_2 flagState2;
    public final b1_2 flagState3;
    public final b1_2 flagState4;
    /**
     * Holds a String, not a Boolean. Blank values become null in both requests.
     */
    public final b1_2 flagState5;
    /**
     * A blank owner value skips the address request entirely, leaving it null. The other four
     * owner states are read but then unused.
     */
    public final b1_2 ownerState;
    public final b1_2 ownerPhoneState;
    public final b1_2 ownerEmailState;
    public final b1_2 ownerNameState;
    public final b1_2 ownerAddressState;

    public FormDataBuilder(boolean isEdit, Function2 onSubmit, SelectionState repository, Function2 onResult, SessionManager provider, b1_2 nameState, b1_2 codeState, b1_2 addressState, b1_2 typeState, b1_2 phoneState, b1_2 emailState, b1_2 noteState, b1_2 capacityState, b1_2 areaState, b1_2 activeState, b1_2 flagState1, b1_2 flagState2, b1_2 flagState3, b1_2 flagState4, b1_2 flagState5, b1_2 ownerState, b1_2 ownerPhoneState, b1_2 ownerEmailState, b1_2 ownerNameState, b1_2 ownerAddressState) {
        this.isEdit = isEdit;
        this.onSubmit = onSubmit;
        this.repository = repository;
        this.onResult = onResult;
        this.provider = provider;
        this.nameState = nameState;
        this.codeState = codeState;
        this.addressState = addressState;
        this.typeState = typeState;
        this.phoneState = phoneState;
        this.emailState = emailState;
        this.noteState = noteState;
        this.capacityState = capacityState;
        this.areaState = areaState;
        this.activeState = activeState;
        this.flagState1 = flagState1;
        this.flagState2 = flagState2;
        this.flagState3 = flagState3;
        this.flagState4 = flagState4;
        this.flagState5 = flagState5;
        this.ownerState = ownerState;
        this.ownerPhoneState = ownerPhoneState;
        this.ownerEmailState = ownerEmailState;
        this.ownerNameState = ownerNameState;
        this.ownerAddressState = ownerAddressState;
    }

    @Override
    public final Object invoke() {
        if (this.isEdit) {
            ArrayList options = WarehouseScreensKt.dropdownOptions;
            String name = (String)this.nameState.getValue();
            String code = (String)this.codeState.getValue();
            String address = (String)this.addressState.getValue();
            LocationType type = (LocationType)this.typeState.getValue();
            String phone = (String)this.phoneState.getValue();
            String email = (String)this.emailState.getValue();
            String note = (String)this.noteState.getValue();
            String capacity = (String)this.capacityState.getValue();
            String area = (String)this.areaState.getValue();
            // Unboxing a null from any of these five states throws NullPointerException before any
            // callback runs.
            boolean active = (boolean)(Boolean)this.activeState.getValue();
            boolean flag1 = (boolean)(Boolean)this.flagState1.getValue();
            boolean flag2 = (boolean)(Boolean)this.flagState2.getValue();
            boolean flag3 = (boolean)(Boolean)this.flagState3.getValue();
            boolean flag4 = (boolean)(Boolean)this.flagState4.getValue();
            String extra = (String)this.flagState5.getValue();
            // A blank address, for example "   ", is sent as null rather than as whitespace.
            if(StringsKt.isBlank(address)) {
                address = null;
            }
            // Sends the type's toString() value. A null type throws here.
            String typeName = type.toString();
            String phoneOrNull = StringsKt.isBlank(phone) ? null : phone;
            String emailOrNull = StringsKt.isBlank(email) ? null : email;
            String noteOrNull = StringsKt.isBlank(note) ? null : note;
            // Parses capacity leniently. "12.5" becomes 12.5, while "", "abc" or "12,5" become
            // null without throwing.
            Double capacityValue = StringsKt.toDoubleOrNull(capacity);
            String areaOrNull = StringsKt.isBlank(area) ? null : area;
            String extraOrNull = StringsKt.isBlank(extra) ? null : extra;
            // The first two arguments and the seventeenth are always null in an update. The
            // remaining values come straight from the form.
            UpdateWarehouseRequest warehouseRequest = new UpdateWarehouseRequest(null, null, name, code, address, typeName, phoneOrNull, emailOrNull, noteOrNull, capacityValue, areaOrNull, active, flag1, flag2, flag3, flag4, null, extraOrNull);
            String owner = (String)this.ownerState.getValue();
            String ownerPhone = (String)this.ownerPhoneState.getValue();
            String ownerEmail = (String)this.ownerEmailState.getValue();
            String ownerName = (String)this.ownerNameState.getValue();
            String ownerAddress = (String)this.ownerAddressState.getValue();
            UpdateAddressRequest addressRequest = null;
            // Because owner is already known to be non-blank here, ownerOrNull always equals
            // owner.
            if(!StringsKt.isBlank(owner)) {
                String ownerOrNull = StringsKt.isBlank(owner) ? null : owner;
                String ownerPhoneOrNull = StringsKt.isBlank(ownerPhone) ? null : ownerPhone;
                String ownerEmailOrNull = StringsKt.isBlank(ownerEmail) ? null : ownerEmail;
                String ownerNameOrNull = StringsKt.isBlank(ownerName) ? null : ownerName;
                String ownerAddressOrNull = StringsKt.isBlank(ownerAddress) ? null : ownerAddress;
                DropdownItem selectedItem = this.repository.getSelectedItem();
                // Each of the five item ids is null when the SelectionState has no item in that
                // slot, so an empty selection yields five nulls.
                String selectedId = selectedItem == null ? null : selectedItem.getItemId();
                DropdownItem pendingItem = this.repository.getPendingItem();
                String pendingId = pendingItem == null ? null : pendingItem.getItemId();
                DropdownItem focusedItem = this.repository.getFocusedItem();
                String focusedId = focusedItem == null ? null : focusedItem.getItemId();
                DropdownItem editingItem = this.repository.getEditingItem();
                String editingId = editingItem == null ? null : editingItem.getItemId();
                DropdownItem previewItem = this.repository.getPreviewItem();
                // The update address request sends null for the fifth argument, where create sends
                // "other", and for its last two arguments.
                addressRequest = new UpdateAddressRequest(ownerOrNull, ownerPhoneOrNull, ownerEmailOrNull, ownerNameOrNull, null, selectedId, pendingId, focusedId, editingId, previewItem == null ? null : previewItem.getItemId(), null, null, ownerAddressOrNull, null, null);
            }
            // The address request is null whenever the owner text was blank.
            this.onSubmit.invoke(warehouseRequest, addressRequest);
        }
        else {
            ArrayList options = WarehouseScreensKt.dropdownOptions;
            String name = (String)this.nameState.getValue();
            String code = (String)this.codeState.getValue();
            String address = (String)this.addressState.getValue();
            LocationType type = (LocationType)this.typeState.getValue();
            String phone = (String)this.phoneState.getValue();
            String email = (String)this.emailState.getValue();
            String note = (String)this.noteState.getValue();
            String capacity = (String)this.capacityState.getValue();
            String area = (String)this.areaState.getValue();
            boolean active = (boolean)(Boolean)this.activeState.getValue();
            boolean flag1 = (boolean)(Boolean)this.flagState1.getValue();
            boolean flag2 = (boolean)(Boolean)this.flagState2.getValue();
            boolean flag3 = (boolean)(Boolean)this.flagState3.getValue();
            boolean flag4 = (boolean)(Boolean)this.flagState4.getValue();
            String extra = (String)this.flagState5.getValue();
            String providerId = this.provider.getProviderId();
            // A missing provider id is sent as the empty string, never as null.
            String providerIdOrEmpty = providerId == null ? "" : providerId;
            if(StringsKt.isBlank(address)) {
                address = null;
            }
            String typeName = type.toString();
            // True only for a type that is an instance of MainWarehouseType, whatever its
            // toString() value.
            boolean isMain = type instanceof MainWarehouseType;
            String phoneOrNull = StringsKt.isBlank(phone) ? null : phone;
            String emailOrNull = StringsKt.isBlank(email) ? null : email;
            String noteOrNull = StringsKt.isBlank(note) ? null : note;
            Double capacityValue = StringsKt.toDoubleOrNull(capacity);
            String areaOrNull = StringsKt.isBlank(area) ? null : area;
            String extraOrNull = StringsKt.isBlank(extra) ? null : extra;
            // The create request always sends the literal "active" in its second-to-last argument,
            // in addition to the active flag from activeState.
            CreateWarehouseRequest warehouseRequest = new CreateWarehouseRequest(providerIdOrEmpty, null, null, name, code, address, typeName, isMain, phoneOrNull, emailOrNull, noteOrNull, capacityValue, areaOrNull, active, flag1, flag2, flag3, flag4, "active", extraOrNull);
            String owner = (String)this.ownerState.getValue();
            String ownerPhone = (String)this.ownerPhoneState.getValue();
            String ownerEmail = (String)this.ownerEmailState.getValue();
            String ownerName = (String)this.ownerNameState.getValue();
            String ownerAddress = (String)this.ownerAddressState.getValue();
            CreateAddressRequest addressRequest = null;
            if(!StringsKt.isBlank(owner)) {
                String ownerPhoneOrNull = StringsKt.isBlank(ownerPhone) ? null : ownerPhone;
                String ownerEmailOrNull = StringsKt.isBlank(ownerEmail) ? null : ownerEmail;
                // A blank owner name falls back to "Gudang". For example, "  " becomes "Gudang",
                // while "Budi" is kept.
                String ownerNameOrDefault = StringsKt.isBlank(ownerName) ? "Gudang" : ownerName;
                String ownerAddressOrNull = StringsKt.isBlank(ownerAddress) ? null : ownerAddress;
                DropdownItem selectedItem = this.repository.getSelectedItem();
                String selectedId = selectedItem == null ? null : selectedItem.getItemId();
                DropdownItem pendingItem = this.repository.getPendingItem();
                String pendingId = pendingItem == null ? null : pendingItem.getItemId();
                DropdownItem focusedItem = this.repository.getFocusedItem();
                String focusedId = focusedItem == null ? null : focusedItem.getItemId();
                DropdownItem editingItem = this.repository.getEditingItem();
                String editingId = editingItem == null ? null : editingItem.getItemId();
                DropdownItem previewItem = this.repository.getPreviewItem();
                // The owner value is passed as typed, untrimmed. The fifth argument is always
                // "other", and the three booleans are always true, true and false.
                addressRequest = new CreateAddressRequest(owner, ownerPhoneOrNull, ownerEmailOrNull, ownerNameOrDefault, "other", selectedId, pendingId, focusedId, editingId, previewItem == null ? null : previewItem.getItemId(), null, null, ownerAddressOrNull, true, true, false, null);
            }
            // The create path reports through onResult; onSubmit is never called here.
            this.onResult.invoke(warehouseRequest, addressRequest);
        }
        return Unit.INSTANCE;
    }
}
