/*
 * Kind 0 reads seven holders and hands the assembled address to the Function1 in onResult. Kind 1
 * returns the value from ViewModelLazyKt.a and is the only kind that does not return
 * Unit.INSTANCE. Every other kind writes false or null into eight holders. The holders are read or
 * written when invoke runs, and the instance's fields are final, so the same object can be invoked
 * again and will see the holders' new values.
 */
package app.ui.screens;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import org.koin.androidx.viewmodel.ext.android.ViewModelLazyKt;
import org.koin.core.qualifier.Qualifier;

import app.common.model.DropdownItem;
import app.ui.screens2.AppUi;

/**
 * A Function0 with eight untyped slots, whose meaning depends entirely on kind. Kind 0 builds a
 * PickupAddress, and any other kind resets picker and editor state. Kind 1 resolves a view model.
 */
public final class StateLambda implements Function0 {

    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;
    public final Object stateF;
    public final Object stateG;
    /**
     * Used three ways: as the Function1 that receives the address in kind 0, as the last Function0
     * given to ViewModelLazyKt.a in kind 1, and as the eighth holder cleared in the default
     * branch.
     */
    public final Object onResult;
    public final int kind;

    public StateLambda(Object stateA, Object stateB, Object stateC, Object stateD, Object stateE,
                       Object stateF, Object stateG, Object onResult, int kind) {
        this.kind = kind;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Each slot is cast to u0.b1_2 and held as u0.p2_2; a slot of another type throws
                // ClassCastException here, before onResult is reached.
                u0.p2_2 flat = (u0.b1_2) this.stateA;
                u0.p2_2 street = (u0.b1_2) this.stateB;
                u0.p2_2 building = (u0.b1_2) this.stateC;
                u0.p2_2 apartmentId = (u0.b1_2) this.stateD;
                u0.p2_2 city = (u0.b1_2) this.stateE;
                u0.p2_2 postalCode = (u0.b1_2) this.stateF;
                u0.p2_2 lat = (u0.b1_2) this.stateG;
                // Each dropdown holder is read twice, once for getItemId and once for getName,
                // each read with its own null check, so an empty holder yields null for both. For
                // example, an empty street with a set city gives a null street id and name but the
                // city's id and name. The last two holders are cast straight to String.
                DropdownItem flatForId;
                DropdownItem flatForName;
                DropdownItem streetForId;
                DropdownItem streetForName;
                DropdownItem buildingForId;
                DropdownItem buildingForName;
                DropdownItem apartmentForId;
                DropdownItem apartmentForName;
                DropdownItem cityForId;
                DropdownItem cityForName;
                ((Function1) this.onResult).invoke(new PickupAddress(
                        (flatForId = (DropdownItem) flat.getValue()) != null ? flatForId.getItemId() : null,
                        (flatForName = (DropdownItem) flat.getValue()) != null ? flatForName.getName() : null,
                        (streetForId = (DropdownItem) street.getValue()) != null ? streetForId.getItemId() : null,
                        (streetForName = (DropdownItem) street.getValue()) != null ? streetForName.getName() : null,
                        (buildingForId = (DropdownItem) building.getValue()) != null ? buildingForId.getItemId() : null,
                        (buildingForName = (DropdownItem) building.getValue()) != null ? buildingForName.getName() : null,
                        (apartmentForId = (DropdownItem) apartmentId.getValue()) != null ? apartmentForId.getItemId() : null,
                        (apartmentForName = (DropdownItem) apartmentId.getValue()) != null ? apartmentForName.getName() : null,
                        (cityForId = (DropdownItem) city.getValue()) != null ? cityForId.getItemId() : null,
                        (cityForName = (DropdownItem) city.getValue()) != null ? cityForName.getName() : null,
                        (String) postalCode.getValue(),
                        (String) lat.getValue()
                ));
                return Unit.INSTANCE;
            }
            case 1: {
                // The slots map in order, stateA to stateG and then onResult, onto the eight
                // parameters of ViewModelLazyKt.a; a slot of the wrong type throws
                // ClassCastException here.
                return ViewModelLazyKt.a(
                        (Function0) this.stateA,
                        (ViewModelStoreOwner) this.stateB,
                        (b.p_2) this.stateC,
                        (KClass) this.stateD,
                        (androidx.lifecycle.c1_2) this.stateE,
                        (String) this.stateF,
                        (Qualifier) this.stateG,
                        (Function0) this.onResult
                );
            }
            default: {
                // Any kind other than 0 and 1 lands here, so all eight slots, onResult included,
                // must be u0.b1_2 values.
                u0.b1_2 showProductPicker = (u0.b1_2) this.stateA;
                u0.b1_2 pickerOrderId = (u0.b1_2) this.stateB;
                u0.b1_2 showQuantityPicker = (u0.b1_2) this.stateC;
                u0.b1_2 quantityProduct = (u0.b1_2) this.stateD;
                u0.b1_2 showImagePicker = (u0.b1_2) this.stateE;
                u0.b1_2 imagePickerTarget = (u0.b1_2) this.stateF;
                u0.b1_2 showItemEditor = (u0.b1_2) this.stateG;
                u0.b1_2 itemEditorTarget = (u0.b1_2) this.onResult;
                // Each show holder is set to false and its paired target to null, except
                // showQuantityPicker, which goes through AppUi.setEnabledValue instead of
                // setValue.
                showProductPicker.setValue(false);
                pickerOrderId.setValue(null);
                AppUi.setEnabledValue(showQuantityPicker, false);
                quantityProduct.setValue(null);
                showImagePicker.setValue(false);
                imagePickerTarget.setValue(null);
                showItemEditor.setValue(false);
                itemEditorTarget.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }
}
