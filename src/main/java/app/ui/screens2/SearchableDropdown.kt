package app.ui.screens2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.model.DropdownItem
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import app.ui.compose.ClickLaunchAction
import app.ui.compose.ComposableConstants
import app.ui.compose.NoOpLambda
import app.ui.screens.SetFlagAction

/**
 * A labelled field showing the selected item; tapping it (while enabled) opens a bottom sheet with
 * a search box over the items, narrowed by name as the user types (the first commit's pieces: the
 * drag handle, the search and clear icons of [ComposableConstants], the list of [app.ui.screens.ScreenCallbacks] 3, whose
 * rows' [ClickLaunchAction] hands the item on and hides the sheet). The sheet closes once hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun showSearchableDropdown(
    label: String,
    placeholder: String,
    selectedItem: DropdownItem?,
    items: List<DropdownItem>,
    onSelected: (DropdownItem) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    searchPlaceholder: String = "Cari...",
) {
    val expandedState = remember { mutableStateOf(false) }
    var expanded by expandedState
    var query by remember { mutableStateOf("") }
    Column(modifier) {
        Text(label, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.onSurface)
        Spacer(Modifier.height(6.dp))
        Box {
            OutlinedTextField(
                value = selectedItem?.name ?: "",
                onValueChange = NoOpLambda as (String) -> Unit,
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                readOnly = true,
                singleLine = true,
                placeholder = { Text(placeholder) },
                trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
            )
            // A transparent layer over the read-only field takes the tap.
            Box(
                Modifier.matchParentSize().clickable(enabled = enabled) {
                    query = ""
                    expanded = true
                }
            )
        }
    }
    if (expanded) {
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        // Closed once the sheet that showed is hidden again (by a pick or a swipe).
        var shown by remember { mutableStateOf(false) }
        LaunchedEffect(sheetState.currentValue) {
            if (sheetState.currentValue != SheetValue.Hidden) shown = true else if (shown) expanded = false
        }
        ModalBottomSheet(
            onDismissRequest = SetFlagAction(u0.b1_2.of(expandedState), 0) as () -> Unit,
            sheetState = sheetState,
            dragHandle = { Slot(ComposableConstants.leadingLambda) },
        ) {
            OutlinedTextField(
                value = query,
                onValueChange = { query = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                singleLine = true,
                placeholder = { Text(searchPlaceholder) },
                leadingIcon = { Slot(ComposableConstants.searchIconLambda) },
                trailingIcon = if (query.isEmpty()) null else ({ IconButton({ query = "" }) { Slot(ComposableConstants.clearIconLambda) } }),
            )
            val shownItems = if (query.isBlank()) items else items.filter { it.name.contains(query.trim(), ignoreCase = true) }
            LazyColumn(Modifier.fillMaxWidth().heightIn(max = 400.dp).padding(vertical = 8.dp)) {
                // The first commit's sheet list (ScreenCallbacks 3): the empty item, or a row per item (OptionItemContent).
                app.ui.screens.ScreenCallbacks(shownItems, selectedItem, onSelected, scope, sheetState, 3)(this)
            }
        }
    }
}

/** Runs a first-commit composable lambda (ComposableLambdaImpl) with the current composer. */
@Composable
private fun Slot(lambda: Any) = (lambda as (Composer, Int) -> Unit)(u0.q_2.wrap(currentComposer), 0)
