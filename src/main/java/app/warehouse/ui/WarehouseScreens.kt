/*
 * Builds the warehouse create-and-edit form in Jetpack Compose, along with entry points that run
 * the same section composables from an explicit Composer. warehouseEditorScreen keeps one
 * MutableState per field, seeded from the warehouse and address it is given. It reads them through
 * delegated vars and hands each section a value plus a setter lambda, so the sections hold no
 * state and every edit flows back into those holders. Each section wraps its fields in
 * formSection, a white card with an icon and a title, and the save bar receives the state holder
 * objects rather than their current values. The non-composable overloads near the end take a
 * Composer and a changed Int, wrap the composable version in a lambda and invoke it as (Composer,
 * Int) -> Unit, casting Any? arguments to String, Boolean or LocationType on the way.
 */
package app.warehouse.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContactPhone
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Notes
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.SquareFoot
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.auth4.SessionManager
import app.common.model.DropdownItem
import app.compose.material.ButtonComposables
import app.compose.material.PrimaryButton
import app.compose.theme.AccentColor
import app.compose.theme.BackgroundColor
import app.model.Address
import app.api.CreateAddressRequest
import app.api.CreateWarehouseRequest
import app.api.UpdateAddressRequest
import app.api.UpdateWarehouseRequest
import app.stock.Lowered
import app.model.Warehouse
import app.laundry.LocationType
import app.laundry.MainWarehouseType
import app.outlet.CapacityFormContent
import app.outlet.FormSectionContent
import app.ui.screens.AddressFormContent
import app.ui.screens.ContactFormContent
import app.outlet.SelectionState
import app.ui.screens.rememberSelectionState
import app.receipt.textField
import org.koin.compose.koinInject

/** Dropdown items for the warehouse location types */
val warehouseTypeDropdownItems = WarehouseLabels.warehouseTypes.map { type ->
    DropdownItem(type.toString(), WarehouseLabels.typeLabel(type))
}

/** The same items under the name the lowered FormDataBuilder reads. */
@JvmField
val dropdownOptions: ArrayList<DropdownItem> = ArrayList(warehouseTypeDropdownItems)

/**
 * One function serves both create and edit; existingWarehouse and existingAddress are null for a
 * new warehouse. isEdit goes only to the bottom bar, while isExisting (existingWarehouse != null)
 * goes to both bars, so the two flags are separate inputs even when they agree. onCreate and
 * onUpdate are never invoked here; they are handed to the bottom bar together with the state
 * holders.
 */
@Composable
fun warehouseEditorScreen(
    existingWarehouse: Warehouse?,
    existingAddress: Address?,
    isEdit: Boolean,
    onBackClick: () -> Unit,
    onCreate: (CreateWarehouseRequest, CreateAddressRequest?) -> Unit,
    onUpdate: (UpdateWarehouseRequest, UpdateAddressRequest?) -> Unit
) {
    // The provider id is read inside the save lambda, so the session value at the moment of saving is
    // used, not the value at first composition.
    val sessionManager = koinInject<SessionManager>()
    // rememberScrollState keeps the scroll position across recompositions, and the focus manager
    // is captured for the tap handler on the content column.
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    // Computed from the argument on every composition rather than remembered, so it follows
    // existingWarehouse if the caller swaps it.
    val isExisting = existingWarehouse != null

    // Every warehouse field state is remembered with existingWarehouse as the key. When a
    // different warehouse arrives, all of them are rebuilt from it and unsaved edits are dropped;
    // while the key stays equal, edits survive recomposition. A new warehouse starts as
    // MainWarehouseType.INSTANCE, and the explicit <LocationType> lets onTypeChange later store
    // any other LocationType.
    val warehouseTypeState = remember(existingWarehouse) {
        mutableStateOf<LocationType>(existingWarehouse?.warehouseType ?: MainWarehouseType.INSTANCE)
    }
    // Each field keeps both its MutableState holder (the ...State val, which the bottom bar needs)
    // and a delegated var. Reading the var during composition subscribes this function to it, and
    // assigning it from a section callback triggers recomposition.
    var warehouseType by warehouseTypeState
    val codeState = remember(existingWarehouse) { mutableStateOf(existingWarehouse?.code ?: "") }
    var code by codeState
    val nameState = remember(existingWarehouse) { mutableStateOf(existingWarehouse?.name ?: "") }
    var name by nameState
    val descriptionState = remember(existingWarehouse) { mutableStateOf(existingWarehouse?.description ?: "") }
    var description by descriptionState
    val contactNameState = remember(existingWarehouse) { mutableStateOf(existingWarehouse?.contactName ?: "") }
    var contactName by contactNameState
    val contactPhoneState = remember(existingWarehouse) { mutableStateOf(existingWarehouse?.contactPhone ?: "") }
    var contactPhone by contactPhoneState
    val contactEmailState = remember(existingWarehouse) { mutableStateOf(existingWarehouse?.contactEmail ?: "") }
    var contactEmail by contactEmailState
    val totalCapacityState = remember(existingWarehouse) {
        // Capacity is edited as text: formatNumber turns a stored 250.0 into "250" and 12.5 into
        // "12.5", and a missing capacity starts as an empty string.
        mutableStateOf(existingWarehouse?.totalCapacity?.let { formatNumber(it) } ?: "")
    }
    var totalCapacity by totalCapacityState
    val capacityUnitState = remember(existingWarehouse) {
        mutableStateOf(existingWarehouse?.capacityUnit ?: "")
    }
    var capacityUnit by capacityUnitState
    // Without an existing warehouse, all five permission switches (receipt, issue, transfer in,
    // transfer out, adjustment) start switched on.
    val allowReceiptState = remember(existingWarehouse) { mutableStateOf(existingWarehouse?.allowReceipt ?: true) }
    var allowReceipt by allowReceiptState
    val allowIssueState = remember(existingWarehouse) { mutableStateOf(existingWarehouse?.allowIssue ?: true) }
    var allowIssue by allowIssueState
    val allowTransferInState = remember(existingWarehouse) { mutableStateOf(existingWarehouse?.allowTransferIn ?: true) }
    var allowTransferIn by allowTransferInState
    val allowTransferOutState = remember(existingWarehouse) { mutableStateOf(existingWarehouse?.allowTransferOut ?: true) }
    var allowTransferOut by allowTransferOutState
    val allowAdjustState = remember(existingWarehouse) { mutableStateOf(existingWarehouse?.allowAdjustment ?: true) }
    var allowAdjust by allowAdjustState
    val notesState = remember(existingWarehouse) { mutableStateOf(existingWarehouse?.notes ?: "") }
    var notes by notesState

    // Address state
    val addressLabelState = remember(existingAddress) { mutableStateOf(existingAddress?.label ?: "Gudang") }
    // Address states are keyed on existingAddress alone, so a new address object resets them
    // independently of the warehouse fields. The label falls back to "Gudang" when there is no
    // address.
    var addressLabel by addressLabelState
    val addressStreetState = remember(existingAddress) { mutableStateOf(existingAddress?.streetAddress ?: "") }
    var addressStreet by addressStreetState
    val addressStreet2State = remember(existingAddress) { mutableStateOf(existingAddress?.streetAddress2 ?: "") }
    var addressStreet2 by addressStreet2State
    val addressPostalCodeState = remember(existingAddress) { mutableStateOf(existingAddress?.postalCode ?: "") }
    var addressPostalCode by addressPostalCodeState
    val addressNotesState = remember(existingAddress) { mutableStateOf(existingAddress?.addressNotes ?: "") }
    var addressNotes by addressNotesState
    // InitialAddressLocation is built only when an address exists and only when existingAddress
    // changes, so rememberSelectionState sees the same object across recompositions; with no
    // address it receives null.
    val initialLocation = remember(existingAddress) { existingAddress?.let { InitialAddressLocation(it) } }
    // The same form object goes to addressSection for editing and to the bottom bar, so the
    // selection made in the address fields is the one the save bar holds.
    val form = rememberSelectionState(initialLocation)

    // Recomputed each composition from the name and code states. Whitespace-only text counts as
    // blank, so "  " in either field keeps it false; no other field affects it.
    val isFormValid = name.isNotBlank() && code.isNotBlank()

    // The bottom bar lists the twenty state holders in the argument order of ComposableWrapper:
    // index 0 is code, 3 the type, 9 to 13 the permission flags, 14 the notes, and 15 to 19
    // street, street2, postal code, label and address notes. Inserting or moving an entry shifts
    // every later argument. The top bar's lambda object is remembered on isExisting and
    // onBackClick and is recreated only when one of them changes.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        // The first commit's form bar, app.form.ContentLambda 10 (back, "Tambah Gudang" or "Edit Gudang").
        topBar = { Lowered(remember(isExisting, onBackClick) { app.form.ContentLambda(isExisting, 10, onBackClick) }) },
        bottomBar = {
            // The first commit's save button: FormDataBuilder reads the fields when tapped and hands the
            // update requests to onUpdate, the create requests to onCreate (an address only when a street is given).
            val states = listOf(codeState, nameState, descriptionState, warehouseTypeState, contactNameState, contactPhoneState, contactEmailState,
                totalCapacityState, capacityUnitState, allowReceiptState, allowIssueState, allowTransferInState, allowTransferOutState, allowAdjustState,
                notesState, addressStreetState, addressStreet2State, addressPostalCodeState, addressLabelState, addressNotesState).map { u0.b1_2.of(it) }
            Lowered(ComposableWrapper(isEdit, isFormValid, isExisting, onUpdate, states[0], states[1], states[2], states[3], states[4], states[5],
                states[6], states[7], states[8], states[9], states[10], states[11], states[12], states[13], states[14], states[15], states[16],
                states[17], states[18], states[19], form, onCreate, sessionManager))
        },
        containerColor = BackgroundColor,
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .pointerInput(Unit) { detectTapGestures(onTap = { focusManager.clearFocus() }) }
                    .verticalScroll(scrollState)
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Sections appear top to bottom in this order, 16.dp apart. The column applies
                // padding(paddingValues) before verticalScroll, so the bar insets stay outside the
                // scrolling area, and the later padding(16.dp) scrolls with the content. Its tap
                // detector is keyed on Unit, so it is installed once and clears focus on any tap
                // that reaches the column.
                warehouseInfoSection(
                    type = warehouseType,
                    onTypeChange = { warehouseType = it },
                    code = code,
                    onCodeChange = { code = it },
                    name = name,
                    onNameChange = { name = it },
                    description = description,
                    onDescriptionChange = { description = it }
                )
                // With named arguments and no composer, this call resolves to the @Composable
                // addressSection overload, not the one taking a Composer and changed flags.
                addressSection(
                    addressStreet = addressStreet,
                    onStreetChange = { addressStreet = it },
                    addressStreet2 = addressStreet2,
                    onStreet2Change = { addressStreet2 = it },
                    addressPostalCode = addressPostalCode,
                    onPostalCodeChange = { addressPostalCode = it },
                    addressNotes = addressNotes,
                    onAddressNotesChange = { addressNotes = it },
                    addressLabel = addressLabel,
                    onAddressLabelChange = { addressLabel = it },
                    form = form,
                )
                // The contact name lives in contactNameState, separate from the warehouse name
                // that drives isFormValid.
                contactSection(
                    name = contactName,
                    onNameChange = { contactName = it },
                    phone = contactPhone,
                    onPhoneChange = { contactPhone = it },
                    email = contactEmail,
                    onEmailChange = { contactEmail = it }
                )
                // The capacity arrives as raw text, so whatever is typed, including non-numeric
                // input, is stored in totalCapacity unchanged.
                capacitySection(
                    capacity = totalCapacity,
                    onCapacityChange = { totalCapacity = it },
                    capacityUnit = capacityUnit,
                    onCapacityUnitChange = { capacityUnit = it }
                )
                // Each permission pair passes the current flag and a setter; toggling a switch
                // assigns the delegated var, which recomposes this screen with the new value.
                warehouseSectionCard(
                    allowReceipt = allowReceipt,
                    onAllowReceiptChange = { allowReceipt = it },
                    allowIssue = allowIssue,
                    onAllowIssueChange = { allowIssue = it },
                    allowTransferIn = allowTransferIn,
                    onAllowTransferInChange = { allowTransferIn = it },
                    allowTransferOut = allowTransferOut,
                    onAllowTransferOutChange = { allowTransferOut = it },
                    allowAdjust = allowAdjust,
                    onAllowAdjustChange = { allowAdjust = it },
                )
                // Warehouse notes are held in notesState, apart from the address notes edited
                // inside addressSection.
                notesSection(
                    value = notes,
                    onValueChange = { notes = it }
                )
            }
        }
    )
}

// ─── Section card ────────────────────────────────────────────────────────────

@Composable
fun formSection(
    icon: ImageVector,
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // A white card with 12.dp corners and 1.dp elevation, so each section stands out against the
    // screen's BackgroundColor; the card fills the available width.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // contentDescription is null because the title text beside the icon already names
                // the section.
                Icon(imageVector = icon, contentDescription = null)
                // The 8.dp start padding is the only gap between the icon and the title.
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.padding(start = 8.dp)
                )
            }
            // The content follows the header row in the same padded column, with no spacing added
            // between them here.
            content()
        }
    }
}

// ─── Info section ────────────────────────────────────────────────────────────

@Composable
fun warehouseInfoSection(
    type: LocationType,
    onTypeChange: (LocationType) -> Unit,
    code: String,
    onCodeChange: (String) -> Unit,
    name: String,
    onNameChange: (String) -> Unit,
    description: String,
    onDescriptionChange: (String) -> Unit
) {
    // WarehouseBasicsSection calls this function positionally as type, code, name, description, so
    // reordering these parameters would pair values with the wrong callbacks there.
    formSection(
        icon = Icons.Filled.Info,
        title = "Informasi Gudang"
    ) {
        // WarehouseFormContent is given name before code, unlike this function's order, so named
        // arguments keep each value paired with its own callback.
        WarehouseFormContent(
            type = type,
            onTypeChange = onTypeChange,
            name = name,
            onNameChange = onNameChange,
            code = code,
            onCodeChange = onCodeChange,
            description = description,
            onDescriptionChange = onDescriptionChange
        )
    }
}

// ─── Notes section ───────────────────────────────────────────────────────────

@Composable
fun notesSection(
    value: String,
    onValueChange: (String) -> Unit
) {
    formSection(
        icon = Icons.Filled.Notes,
        title = "Catatan"
    ) {
        // The notes text and its setter pass straight through; the section keeps no copy of its
        // own.
        FormSectionContent(
            value = value,
            onValueChange = onValueChange
        )
    }
}

// ─── Address section ─────────────────────────────────────────────────────────

@Composable
fun addressSection(
    addressStreet: String,
    onStreetChange: (String) -> Unit,
    addressStreet2: String,
    onStreet2Change: (String) -> Unit,
    addressPostalCode: String,
    onPostalCodeChange: (String) -> Unit,
    addressNotes: String,
    onAddressNotesChange: (String) -> Unit,
    addressLabel: String,
    onAddressLabelChange: (String) -> Unit,
    form: SelectionState,
) {
    formSection(
        icon = Icons.Filled.LocationOn,
        title = "ALAMAT"
    ) {
        // Parameter names differ from this function's (street, notes, label), so each value is
        // matched to its callback by name. form carries the location selection alongside the text
        // fields.
        AddressFormContent(
            street = addressStreet,
            onStreetChange = onStreetChange,
            street2 = addressStreet2,
            onStreet2Change = onStreet2Change,
            postalCode = addressPostalCode,
            onPostalCodeChange = onPostalCodeChange,
            form = form,
            notes = addressNotes,
            onNotesChange = onAddressNotesChange,
            label = addressLabel,
            onLabelChange = onAddressLabelChange
        )
    }
}

// ─── Capacity section ────────────────────────────────────────────────────────

@Composable
fun capacitySection(
    capacity: String,
    onCapacityChange: (String) -> Unit,
    capacityUnit: String,
    onCapacityUnitChange: (String) -> Unit
) {
    formSection(
        icon = Icons.Filled.SquareFoot,
        title = "Kapasitas"
    ) {
        // Capacity and unit are both passed as Strings, so any conversion to a number happens
        // outside this section.
        CapacityFormContent(
            capacity = capacity,
            onCapacityChange = onCapacityChange,
            capacityUnit = capacityUnit,
            onCapacityUnitChange = onCapacityUnitChange,
        )
    }
}

// ─── Contact section ─────────────────────────────────────────────────────────

@Composable
fun contactSection(
    name: String,
    onNameChange: (String) -> Unit,
    phone: String,
    onPhoneChange: (String) -> Unit,
    email: String,
    onEmailChange: (String) -> Unit
) {
    formSection(
        icon = Icons.Filled.ContactPhone,
        title = "Kontak"
    ) {
        // Phone and email go through unchanged; this section applies no format check.
        ContactFormContent(
            name = name,
            onNameChange = onNameChange,
            phone = phone,
            onPhoneChange = onPhoneChange,
            email = email,
            onEmailChange = onEmailChange
        )
    }
}

// ─── Section helpers ─────────────────────────────────────────────────────────

@Composable
fun labeledToggle(
    label: String,
    value: Boolean,
    onValueChange: (Boolean) -> Unit
) {
    // SpaceBetween with fillMaxWidth puts the label at the start of the row and the switch at the
    // far end.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(label, style = MaterialTheme.typography.bodyMedium)
        // The switch shows value and only reports taps through onValueChange, so it flips only
        // after the caller stores the new value and recomposes. Only the checked track color is
        // overridden, with AccentColor.
        Switch(
            checked = value,
            onCheckedChange = onValueChange,
            colors = SwitchDefaults.colors(checkedTrackColor = AccentColor),
        )
    }
}

/** labeledToggle as the lowered permission card calls it, with the caller's composer (changed tells of the row's arguments, not of the lambda's). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun warehouseToggleRow(label: String, value: Boolean, onValueChange: (Boolean) -> Unit, composer: u0.n_2, changed: Int) {
    // Wrapping the call in a @Composable () -> Unit lets a plain function run it. Such a lambda is
    // invoked with a Composer and an Int of changed flags, which the cast relies on. Here it gets
    // the given composer and flags of 0.
    val body: @Composable () -> Unit = { labeledToggle(label, value, onValueChange) }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}

// ─── Save button ─────────────────────────────────────────────────────────────

@Composable
@androidx.compose.runtime.NonRestartableComposable
@androidx.compose.runtime.ExplicitGroupsComposable
fun saveButton(
    isEdit: Boolean,
    isValid: Boolean,
    hasChanges: Boolean,
    onSave: () -> Unit
) {
    // Its restart is the first commit's restart lambda, FlagsLambda.
    val restart = runtime.RestartGroups.start(currentComposer, FlagsLambda(isEdit, isValid, hasChanges, onSave, 0))
    // For isEdit = true, the text is empty, the Boolean argument is false and a
    // CircularProgressIndicator lambda is passed. For isEdit = false, the text is "Simpan", the
    // Boolean equals isValid and the last argument is null. hasChanges is passed only to
    // FlagsLambda.
    PrimaryButton(
        if (isEdit) "" else "Simpan",
        onSave,
        Modifier.fillMaxWidth().padding(16.dp),
        !isEdit && isValid,
        if (isEdit) ({ CircularProgressIndicator() }) else null
    )
    // end receives the value that start returned, so the two calls bracket the button, and
    // anything composed between them falls inside that group.
    runtime.RestartGroups.end(currentComposer, restart)
}

// ─── Operation permissions section ───────────────────────────────────────────

/** [WarehouseFormContent] (type, name, code, description) under the name the lowered OpnameDetailLambda calls. */
@Composable
fun locationItem(
    type: LocationType, onTypeChange: (LocationType) -> Unit, name: String, onNameChange: (String) -> Unit,
    code: String, onCodeChange: (String) -> Unit, description: String, onDescriptionChange: (String) -> Unit,
) = WarehouseFormContent(type, onTypeChange, name, onNameChange, code, onCodeChange, description, onDescriptionChange)

/** [warehouseSectionCard] under the name the lowered ToggleLambda calls. */
@Composable
fun toggleGroup(
    allowReceipt: Boolean, onAllowReceiptChange: (Boolean) -> Unit, allowIssue: Boolean, onAllowIssueChange: (Boolean) -> Unit,
    allowTransferIn: Boolean, onAllowTransferInChange: (Boolean) -> Unit, allowTransferOut: Boolean, onAllowTransferOutChange: (Boolean) -> Unit,
    allowAdjust: Boolean, onAllowAdjustChange: (Boolean) -> Unit,
) = warehouseSectionCard(allowReceipt, onAllowReceiptChange, allowIssue, onAllowIssueChange, allowTransferIn, onAllowTransferInChange,
    allowTransferOut, onAllowTransferOutChange, allowAdjust, onAllowAdjustChange)

/**
 * Puts the permission switches in a formSection card titled "Izin Operasi"; toggleGroup forwards
 * to it with the same argument order.
 */
@Composable
fun warehouseSectionCard(
    allowReceipt: Boolean,
    onAllowReceiptChange: (Boolean) -> Unit,
    allowIssue: Boolean,
    onAllowIssueChange: (Boolean) -> Unit,
    allowTransferIn: Boolean,
    onAllowTransferInChange: (Boolean) -> Unit,
    allowTransferOut: Boolean,
    onAllowTransferOutChange: (Boolean) -> Unit,
    allowAdjust: Boolean,
    onAllowAdjustChange: (Boolean) -> Unit,
) {
    formSection(
        icon = Icons.Filled.Settings,
        title = "Izin Operasi"
    ) {
        // The card is a lowered content lambda: it is run here with this column and the composer.
        Column {
            // WarehouseSectionCard uses its own names: receive, dispatch, transferIn, transferOut
            // and adjust carry allowReceipt, allowIssue, allowTransferIn, allowTransferOut and
            // allowAdjust. The value it returns is invoked with the Column's scope as this, the
            // current composer passed through u0.q_2.wrap, and 0.
            WarehouseSectionCard(
                receiveEnabled = allowReceipt,
                receiveAction = onAllowReceiptChange,
                dispatchEnabled = allowIssue,
                dispatchAction = onAllowIssueChange,
                transferInEnabled = allowTransferIn,
                transferInAction = onAllowTransferInChange,
                transferOutEnabled = allowTransferOut,
                transferOutAction = onAllowTransferOutChange,
                adjustEnabled = allowAdjust,
                adjustAction = onAllowAdjustChange,
            )(this, u0.q_2.wrap(currentComposer), 0)
        }
    }
}

// Convert Double to a clean string without trailing ".0" when it's whole
private fun formatNumber(value: Double): String {
    // A value counts as whole when truncating it to Long and back gives the same Double: 250.0
    // passes and 12.5 fails. toLong saturates outside the Long range, so 1.0E20 fails and prints
    // as "1.0E20"; NaN also fails and prints as "NaN".
    return if (value == value.toLong().toDouble()) {
        // A whole value prints without a fraction, so -3.0 becomes "-3".
        value.toLong().toString()
    } else {
        // Otherwise Double.toString is used, so 0.1 stays "0.1".
        value.toString()
    }
}

/** addressSection as the lowered FieldsLambda calls it, with one changed-flags word. */
@Suppress("UNCHECKED_CAST")
fun addressSection(
    addressStreet: String, onStreetChange: (String) -> Unit, addressStreet2: String, onStreet2Change: (String) -> Unit,
    addressPostalCode: String, onPostalCodeChange: (String) -> Unit, addressNotes: String, onAddressNotesChange: (String) -> Unit,
    addressLabel: String, onAddressLabelChange: (String) -> Unit, form: SelectionState, composer: u0.n_2, changed: Int,
) {
    // Inside the lambda, the eleven-argument call resolves to the @Composable addressSection
    // rather than to this overload, so the function does not recurse. The lambda is then run with
    // the given composer and changed flags of 0, as in warehouseToggleRow.
    val body: @Composable () -> Unit = {
        addressSection(addressStreet, onStreetChange, addressStreet2, onStreet2Change, addressPostalCode, onPostalCodeChange,
            addressNotes, onAddressNotesChange, addressLabel, onAddressLabelChange, form)
    }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}

// ─── Stock form sections (the lowered WarehouseFormContent calls them in this order) ────────

private fun lowered(composer: u0.n_2, changed: Int, body: @Composable () -> Unit) {
    // Every stock section below runs through this helper: the body gets the caller's composer and
    // flags of 0, and the changed argument is not forwarded.
    @Suppress("UNCHECKED_CAST")
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}

/**
 * value is cast to String, so a null or any other type throws at the cast. An (Any?) -> Unit
 * handler is accepted where a String callback is expected, because a function taking Any? can
 * stand in for one taking String. Every call in this file keeps singleLine at its default of true.
 */
@Composable
private fun stockField(value: Any?, onValueChange: (Any?) -> Unit, label: String, singleLine: Boolean = true) =
    textField(value = value as String, onValueChange = onValueChange, modifier = Modifier.fillMaxWidth(), labelText = label, singleLine = singleLine)

/** Type, code, name and description: [warehouseInfoSection]. */
fun WarehouseBasicsSection(
    type: Any?, onTypeChange: (Any?) -> Unit, code: Any?, onCodeChange: (Any?) -> Unit, name: Any?, onNameChange: (Any?) -> Unit,
    description: Any?, onDescriptionChange: (Any?) -> Unit, composer: u0.n_2, changed: Int,
) = lowered(composer, changed) {
    // The Any? values are cast to LocationType and String before the composable call, so a value
    // of the wrong type fails here. The (Any?) -> Unit handlers fit the typed callbacks because
    // function types accept wider parameter types.
    warehouseInfoSection(type as LocationType, onTypeChange, code as String, onCodeChange, name as String, onNameChange,
        description as String, onDescriptionChange)
}

/** Quantity, unit, supplier, location and capacity of the stock. */
@Suppress("UNUSED_PARAMETER")
fun InventoryDetailsSection(
    qty: Any?, onQtyChange: (Any?) -> Unit, unit: Any?, onUnitChange: (Any?) -> Unit, supplier: Any?, onSupplierChange: (Any?) -> Unit,
    location: Any?, onLocationChange: (Any?) -> Unit, capacity: Any?, onCapacityChange: (Any?) -> Unit, selectionState: SelectionState,
    composer: u0.n_2, changed: Int,
) = lowered(composer, changed) {
    // One card titled "Stok" stacks the five text fields in parameter order, each going through
    // stockField.
    formSection(icon = Icons.Filled.SquareFoot, title = "Stok") {
        stockField(qty, onQtyChange, "Jumlah")
        stockField(unit, onUnitChange, "Satuan")
        stockField(supplier, onSupplierChange, "Pemasok")
        stockField(location, onLocationChange, "Lokasi")
        stockField(capacity, onCapacityChange, "Kapasitas")
    }
}

/** Date, time and reference of the transaction. */
fun TransactionSection(
    date: Any?, onDateChange: (Any?) -> Unit, time: Any?, onTimeChange: (Any?) -> Unit, reference: Any?, onReferenceChange: (Any?) -> Unit,
    composer: u0.n_2, changed: Int,
) = lowered(composer, changed) {
    // Date and time are plain text fields with no picker, so their values must already be Strings
    // when they arrive.
    formSection(icon = Icons.Filled.Info, title = "Transaksi") {
        stockField(date, onDateChange, "Tanggal")
        stockField(time, onTimeChange, "Waktu")
        stockField(reference, onReferenceChange, "Referensi")
    }
}

/** Amount and price. */
fun PriceSection(amount: Any?, onAmountChange: (Any?) -> Unit, price: Any?, onPriceChange: (Any?) -> Unit, composer: u0.n_2, changed: Int) =
    lowered(composer, changed) {
        // Amount and price are text fields too, so numeric values must be converted to String
        // before reaching here.
        formSection(icon = Icons.Filled.Info, title = "Harga") {
            stockField(amount, onAmountChange, "Nominal")
            stockField(price, onPriceChange, "Harga")
        }
    }

/** The five switches: active, tax, stock, track and archive. */
fun SettingsSection(
    active: Any?, onActiveChange: (Any?) -> Unit, tax: Any?, onTaxChange: (Any?) -> Unit, stock: Any?, onStockChange: (Any?) -> Unit,
    track: Any?, onTrackChange: (Any?) -> Unit, archive: Any?, onArchiveChange: (Any?) -> Unit, composer: u0.n_2, changed: Int,
) = lowered(composer, changed) {
    // Each switch value is cast to Boolean, so a null or non-Boolean argument throws at its cast.
    // The handlers fit labeledToggle's (Boolean) -> Unit because they accept Any?.
    formSection(icon = Icons.Filled.Settings, title = "Pengaturan") {
        labeledToggle("Aktif", active as Boolean, onActiveChange)
        labeledToggle("Pajak", tax as Boolean, onTaxChange)
        labeledToggle("Stok", stock as Boolean, onStockChange)
        labeledToggle("Lacak", track as Boolean, onTrackChange)
        labeledToggle("Arsip", archive as Boolean, onArchiveChange)
    }
}

/** The note: [notesSection]. */
fun NoteSection(note: Any?, onNoteChange: (Any?) -> Unit, composer: u0.n_2, changed: Int) =
    lowered(composer, changed) { notesSection(note as String, onNoteChange) }

/** formSection as its restart lambda (app.outlet.ScreenAction) calls it, lowered: the composable above with the caller's composer. */
@Suppress("UNCHECKED_CAST")
fun formSection(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, modifier: androidx.compose.ui.Modifier, content: composable.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) {
    // The inner call has a trailing lambda and no composer, so it resolves to the four-argument
    // @Composable formSection. Inside it, content is invoked with the content's currentComposer
    // and 0, while the outer body runs with the caller's composer.
    val body: @androidx.compose.runtime.Composable () -> Unit = { formSection(icon, title, modifier) { content(androidx.compose.runtime.currentComposer, 0) } }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
