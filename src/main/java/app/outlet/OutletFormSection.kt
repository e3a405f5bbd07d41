/*
 * Provides two composable building blocks for screens. The first emits, into the caller's Column,
 * a required editable name field, a read-only code field and two option pickers; the second is a
 * padded LazyColumn whose items come from reconciliationItems. Neither function keeps state of its
 * own: every value is passed in, and changes leave only through the given callbacks or the
 * MutableState holders passed on to the list.
 */
package app.outlet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import finance.Reconciliation as BankReconciliation
import app.finance.state.ReconciliationViewModel
import app.common.model.DropdownItem
import app.ui.components.OutlinedTextInput
import app.ui.picker.OptionPicker
import app.ui.screens.reconciliationItems

@Composable
internal fun ColumnScope.OutletFormSection(
    outletName: String,
    onNameChange: (String) -> Unit,
    outletCode: String,
    typeState: DropdownItem,
    typeOptions: List<DropdownItem>,
    onTypeChange: (DropdownItem) -> Unit,
    statusState: DropdownItem,
    statusOptions: List<DropdownItem>,
    onStatusChange: (DropdownItem) -> Unit,
) {
    // The field shows whatever outletName the caller passes, and typing only calls onNameChange.
    // The text therefore changes on screen only after the caller stores the new value and
    // recomposes.
    OutlinedTextInput(
        value = outletName,
        onValueChange = onNameChange,
        label = "Nama Outlet",
        placeholder = "Masukkan nama outlet",
        singleLine = true,
        isRequired = true,
    )

    // The outlet code is shown but cannot be edited
    OutlinedTextInput(
        value = outletCode,
        onValueChange = {},
        label = "Kode Outlet",
        isError = false,
        readOnly = true,
        singleLine = true,
    )

    // The current choice comes from typeState and new picks go out through onTypeChange, so this
    // section holds no selection between recompositions.
    OptionPicker(
        title = "Tipe Outlet",
        subtitle = "Pilih tipe outlet",
        selected = typeState,
        options = typeOptions,
        onSelect = onTypeChange,
        modifier = Modifier.fillMaxWidth(),
    )

    // This picker follows the same hoisted pattern as the type picker, using statusState and
    // onStatusChange.
    OptionPicker(
        title = "Status",
        subtitle = "Pilih status",
        selected = statusState,
        options = statusOptions,
        onSelect = onStatusChange,
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
internal fun ReconciliationListContent(
    innerPadding: PaddingValues,
    entries: ArrayList<*>,
    primaryItems: List<*>,
    secondaryItems: List<*>,
    viewModel: ReconciliationViewModel,
    selectionState: MutableState<*>,
    searchState: MutableState<*>,
    filterState: MutableState<*>,
    dialogState: MutableState<*>,
    reconciliation: BankReconciliation,
) {
    // innerPadding is applied first and then 16dp on each side. contentPadding adds 8dp before the
    // first item and 40dp after the last, inside the scrolling area, and items are spaced 12dp
    // apart.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .padding(horizontal = 16.dp),
        contentPadding = PaddingValues(top = 8.dp, bottom = 40.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The arguments are positional, and selectionState goes after searchState and filterState,
        // not in this function's own parameter order. Reordering them here would hand the wrong
        // state holders to reconciliationItems.
        reconciliationItems(
            entries,
            primaryItems,
            secondaryItems,
            viewModel,
            searchState,
            filterState,
            selectionState,
            dialogState,
            reconciliation,
        )
    }
}
