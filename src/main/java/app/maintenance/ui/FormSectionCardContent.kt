/*
 * Draws the fields of one form section inside a column scope, reading each value from a b1_2
 * holder and writing changes back through updater callbacks. Mode 0 lays out an equipment form: a
 * type dropdown over ApplianceType, then brand, model, internal code and capacity text fields. Any
 * other mode reuses the same holders for an item form: a type dropdown over ItemType, then name,
 * code and brand fields and a unit dropdown over UnitOfMeasure2. In both modes an outlet dropdown
 * is appended only when the outlets holder contains more than one entry.
 */
package app.maintenance.ui

import app.inventory.screen.categoryOptions as itemTypeOptions
import app.inventory.screen.unitOptions
import app.receipt.textField
import app.ui3.ComposeScreens
import app.warehouse.ui.StateUpdater as FormFieldUpdater
import app.maintenance.ui.FormFieldUpdater as StateUpdater
import app.maintenance.ui.equipmentTypeItems as typeOptions
import app.common.model.DropdownItem
import g0.t0_2
import app.laundry.ApplianceType
import app.laundry.ItemType
import app.laundry.UnitOfMeasure2
import u0.b1_2
import androidx.compose.foundation.layout.ColumnScope

/**
 * The holder names follow the equipment form. In the other mode brandState carries the item name,
 * modelState the item code, codeState the brand and capacityState the unit, so check the mode
 * before reading any field.
 */
class FormSectionCardContent(
    val outlets: List<DropdownItem>,
    val typeState: b1_2,
    val brandState: b1_2,
    val modelState: b1_2,
    val codeState: b1_2,
    val capacityState: b1_2,
    val outletsState: b1_2,
    val selectedOutletState: b1_2,
    val mode: Int
) : Function3<ColumnScope, u0.n_2, Int, Unit> {
    /**
     * Both branches start with the same skip test. When changed masked by 0x11 equals 16 and E()
     * returns true, only T() is called and no field is drawn. For example, changed 16 passes the
     * mask test while 17 does not.
     */
    override fun invoke(ui5Card: ColumnScope, composer: u0.n_2, changed: Int) {
        when (mode) {
            0 -> {
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    composer.T()
                } else {
                    // The current selection is the first typeOptions entry whose id equals the
                    // ApplianceType's toString(), or null if none matches. The cast throws if
                    // typeState holds anything other than an ApplianceType.
                    val selectedType = typeOptions.find { it.id == (typeState.value as ApplianceType).toString() }
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(168761523)
                    // P() is compared with the u0.m_2.a sentinel. The updater is constructed and
                    // handed to j0 only when they are identical; otherwise the object P() returned
                    // is cast and used as the callback. Unlike SwitchItemContent, nothing here
                    // rebuilds an updater when its holder changes.
                    var onTypeSelected = composerImpl.P()
                    val empty = u0.m_2.a
                    if (onTypeSelected === empty) {
                        // In this branch FormFieldUpdater is the import alias of
                        // app.warehouse.ui.StateUpdater. It is built with ids 18 to 23, one per
                        // field.
                        onTypeSelected = FormFieldUpdater(typeState, 18)
                        composerImpl.j0(onTypeSelected)
                    }
                    val onTypeChange = onTypeSelected as Function1<DropdownItem, Unit>
                    // Every Z call in this method is matched by r(false), placed after the
                    // callback is resolved and before the widget call that uses it.
                    composerImpl.r(false)
                    val modifier = g1.n_2.a
                    ComposeScreens.showSearchableDropdown(
                        "Tipe Peralatan", "Pilih tipe peralatan", selectedType, typeOptions, onTypeChange,
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), false, null, composerImpl, 221238, 192
                    )

                    // The text fields read their values as String casts of the holders, so a
                    // holder carrying another type throws here instead of rendering.
                    val brand = brandState.value as String
                    val brandModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F)
                    composerImpl.Z(168773330)
                    var onBrandUpdate = composerImpl.P()
                    if (onBrandUpdate === empty) {
                        onBrandUpdate = FormFieldUpdater(brandState, 19)
                        composerImpl.j0(onBrandUpdate)
                    }
                    val onBrandChange = onBrandUpdate as Function1<String, Unit>
                    composerImpl.r(false)
                    textField(
                        brand, onBrandChange, brandModifier, null, "Merek peralatan", null, null, null, null, false, false,
                        true, 0, 0, null, null, "Merek", true, null, null, null, composerImpl, 25008, 14155824, 0,
                        1898472
                    )

                    // Apart from its texts, model differs from brand and code in passing false
                    // after its label and in its trailing ints: 1572912 and 2029544, against
                    // 14155824 and 1898472. Keep the flag and these ints together when copying a
                    // field.
                    val model = modelState.value as String
                    val modelModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F)
                    composerImpl.Z(168786328)
                    var onModelUpdate = composerImpl.P()
                    if (onModelUpdate === empty) {
                        onModelUpdate = FormFieldUpdater(modelState, 20)
                        composerImpl.j0(onModelUpdate)
                    }
                    val onModelChange = onModelUpdate as Function1<String, Unit>
                    composerImpl.r(false)
                    textField(
                        model, onModelChange, modelModifier, null, "Model peralatan", null, null, null, null, false, false,
                        true, 0, 0, null, null, "Model", false, null, null, null, composerImpl, 25008, 1572912, 0,
                        2029544
                    )

                    val code = codeState.value as String
                    val codeModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F)
                    composerImpl.Z(168797978)
                    var onCodeUpdate = composerImpl.P()
                    if (onCodeUpdate === empty) {
                        onCodeUpdate = FormFieldUpdater(codeState, 21)
                        composerImpl.j0(onCodeUpdate)
                    }
                    val onCodeChange = onCodeUpdate as Function1<String, Unit>
                    composerImpl.r(false)
                    textField(
                        code, onCodeChange, codeModifier, null, "Contoh: WF-001", null, null, null, null, false, false,
                        true, 0, 0, null, null, "Kode Internal", true, null, null, null, composerImpl, 25008, 14155824,
                        0, 1898472
                    )

                    val capacity = capacityState.value as String
                    // Capacity is the only field in this branch with a non-null options argument,
                    // t0_2(9, 0, 123). Its trailing ints, 14180400 and 1882088, also differ from
                    // those of brand and code.
                    val capacityKeyboardOptions = t0_2(9, 0, 123)
                    val capacityModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F)
                    composerImpl.Z(168811433)
                    var onCapacityUpdate = composerImpl.P()
                    if (onCapacityUpdate === empty) {
                        onCapacityUpdate = FormFieldUpdater(capacityState, 22)
                        composerImpl.j0(onCapacityUpdate)
                    }
                    val onCapacityChange = onCapacityUpdate as Function1<String, Unit>
                    composerImpl.r(false)
                    textField(
                        capacity, onCapacityChange, capacityModifier, null, "Contoh: 10.5", null, null, null, null, false,
                        false, true, 0, 0, capacityKeyboardOptions, null, "Kapasitas (kg)", true, null, null, null,
                        composerImpl, 25008, 14180400, 0, 1882088
                    )

                    // The outlet dropdown appears only when the list in outletsState has more than
                    // one entry: one outlet hides it and two show it. Its options come from the
                    // outlets constructor list rather than from outletsState, so the count checked
                    // and the options shown have different sources.
                    if ((outletsState.value as List<*>).size > 1) {
                        // selectedOutletState must hold a String id. The match is the first outlet
                        // with that id, or null when no outlet carries it.
                        val selectedOutlet = outlets.find { it.id == selectedOutletState.value as String }
                        composerImpl.Z(168836778)
                        var onOutletSelected = composerImpl.P()
                        if (onOutletSelected === empty) {
                            onOutletSelected = FormFieldUpdater(selectedOutletState, 23)
                            composerImpl.j0(onOutletSelected)
                        }
                        val onOutletChange = onOutletSelected as Function1<DropdownItem, Unit>
                        composerImpl.r(false)
                        val outletModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F)
                        ComposeScreens.showSearchableDropdown(
                            "Outlet", "Pilih outlet", selectedOutlet, outlets, onOutletChange, outletModifier, false,
                            null, composerImpl, 221238, 192
                        )
                    }
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    composer.T()
                } else {
                    // This branch expects typeState to hold an ItemType and capacityState a
                    // UnitOfMeasure2. A value of the other branch's type makes the cast throw.
                    val selectedType = itemTypeOptions.find { it.id == (typeState.value as ItemType).toString() }
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(1973846815)
                    var onTypeSelected = composerImpl.P()
                    val empty = u0.m_2.a
                    if (onTypeSelected === empty) {
                        // Here StateUpdater is the import alias of
                        // app.maintenance.ui.FormFieldUpdater, the reverse of the first branch's
                        // naming. This branch uses ids 15 to 20.
                        onTypeSelected = StateUpdater(typeState, 15)
                        composerImpl.j0(onTypeSelected)
                    }
                    val onTypeChange = onTypeSelected as Function1<DropdownItem, Unit>
                    composerImpl.r(false)
                    val modifier = g1.n_2.a
                    ComposeScreens.showSearchableDropdown(
                        "Tipe Item", "Pilih tipe item", selectedType, itemTypeOptions, onTypeChange,
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), false, null, composerImpl, 221238, 192
                    )

                    val name = brandState.value as String
                    val nameModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F)
                    composerImpl.Z(1973859093)
                    var onNameUpdate = composerImpl.P()
                    if (onNameUpdate === empty) {
                        onNameUpdate = StateUpdater(brandState, 16)
                        composerImpl.j0(onNameUpdate)
                    }
                    val onNameChange = onNameUpdate as Function1<String, Unit>
                    composerImpl.r(false)
                    textField(
                        name, onNameChange, nameModifier, null, "Masukkan nama item", null, null, null, null, false,
                        false, true, 0, 0, null, null, "Nama Item", true, null, null, null, composerImpl, 25008,
                        14155824, 0, 1898472
                    )

                    // The item code is read from modelState and passes the same false flag and
                    // trailing ints as the equipment model field.
                    val code = modelState.value as String
                    val codeModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F)
                    composerImpl.Z(1973872308)
                    var onCodeUpdate = composerImpl.P()
                    if (onCodeUpdate === empty) {
                        onCodeUpdate = StateUpdater(modelState, 17)
                        composerImpl.j0(onCodeUpdate)
                    }
                    val onCodeChange = onCodeUpdate as Function1<String, Unit>
                    composerImpl.r(false)
                    textField(
                        code, onCodeChange, codeModifier, null, "Masukkan kode item", null, null, null, null, false,
                        false, true, 0, 0, null, null, "Kode Item", false, null, null, null, composerImpl, 25008,
                        1572912, 0, 2029544
                    )

                    // In this branch the brand lives in codeState and also passes the false flag,
                    // whereas the equipment brand field passes true.
                    val brand = codeState.value as String
                    val brandModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F)
                    composerImpl.Z(1973883794)
                    var onBrandUpdate = composerImpl.P()
                    if (onBrandUpdate === empty) {
                        onBrandUpdate = StateUpdater(codeState, 18)
                        composerImpl.j0(onBrandUpdate)
                    }
                    val onBrandChange = onBrandUpdate as Function1<String, Unit>
                    composerImpl.r(false)
                    textField(
                        brand, onBrandChange, brandModifier, null, "Masukkan merek", null, null, null, null, false, false,
                        true, 0, 0, null, null, "Merek", false, null, null, null, composerImpl, 25008, 1572912, 0,
                        2029544
                    )

                    // The unit is matched the same way as the type: the first unitOptions entry
                    // whose id equals the UnitOfMeasure2's toString(), or null.
                    val selectedUnit = unitOptions.find { it.id == (capacityState.value as UnitOfMeasure2).toString() }
                    composerImpl.Z(1973901784)
                    var onUnitSelected = composerImpl.P()
                    if (onUnitSelected === empty) {
                        onUnitSelected = StateUpdater(capacityState, 19)
                        composerImpl.j0(onUnitSelected)
                    }
                    val onUnitChange = onUnitSelected as Function1<DropdownItem, Unit>
                    composerImpl.r(false)
                    ComposeScreens.showSearchableDropdown(
                        "Satuan", "Pilih satuan", selectedUnit, unitOptions, onUnitChange,
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0F), false, null, composerImpl, 221238, 192
                    )

                    // The same outlet rule applies as in the equipment branch, with its own Z key
                    // and updater id 20.
                    if ((outletsState.value as List<*>).size > 1) {
                        val selectedOutlet = outlets.find { it.id == selectedOutletState.value as String }
                        composerImpl.Z(1973922442)
                        var onOutletSelected = composerImpl.P()
                        if (onOutletSelected === empty) {
                            onOutletSelected = StateUpdater(selectedOutletState, 20)
                            composerImpl.j0(onOutletSelected)
                        }
                        val onOutletChange = onOutletSelected as Function1<DropdownItem, Unit>
                        composerImpl.r(false)
                        val outletModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F)
                        ComposeScreens.showSearchableDropdown(
                            "Outlet", "Pilih outlet", selectedOutlet, outlets, onOutletChange, outletModifier, false,
                            null, composerImpl, 221238, 192
                        )
                    }
                }
            }
        }
    }
}
