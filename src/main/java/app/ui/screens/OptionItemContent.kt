@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.model.DropdownItem
import kotlinx.coroutines.CoroutineScope
import viewmodels.ChipViewModel

/**
 * One row of a bottom sheet's option list: marked while it is [selectedItem]; a click hands the
 * option to [onItemSelected] and hides the sheet. Kinds 1 and 2 (the four-value constructor) are a
 * chip picker's chips instead.
 */
class OptionItemContent(
    val options: List<Any?>,
    val selectedItem: DropdownItem?,
    val onItemSelected: Function1<*, *>,
    val coroutineScope: CoroutineScope?,
    val sheetState: SheetState?,
    val kind: Int = 0,
    val picker: Any? = null,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * A chip per option: kind 1 marks the [OptionPicker]'s choice, kind 2 the [ChipViewModel]'s (a
     * click chooses it there too); a click hands the option to [onSelect].
     */
    constructor(options: List<*>, picker: Any?, onSelect: Function1<*, *>, kind: Int) :
        this(options, null, onSelect, null, null, kind, picker)

    /** Kind 10: the sync history's trigger chips, (trigger, label) each, marked by the [state]'s filter; a click filters by it (the first commit's [IntentDispatcher] 21). */
    constructor(options: List<*>, viewModel: app.sync.SyncHistoryViewModel, state: runtime.ComposeState<*>, kind: Int) :
        this(options, null, { mode: Any? -> IntentDispatcher(21, viewModel, (mode as Pair<*, *>).first)() }, null, null, kind, state)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        if (kind != 0) {
            val option = options[index]
            val chip: @Composable () -> Unit = {
                val chosen = when (kind) {
                    1 -> (picker as OptionPicker).selected
                    10 -> ((picker as runtime.ComposeState<*>).value as app.sync.SyncHistoryState).filterTrigger
                    else -> (picker as ChipViewModel).selected.collectAsState().value
                }
                FilterChip(
                    selected = (if (kind == 10) (option as Pair<*, *>).first else option) == chosen,
                    onClick = {
                        if (kind == 2) (picker as ChipViewModel).select(option)
                        (onItemSelected as (Any?) -> Any?)(option)
                    },
                    label = { Text(((option as? Pair<*, *>)?.second ?: option).toString()) },
                    modifier = Modifier.padding(horizontal = 16.dp),
                )
            }
            (chip as (Composer, Int) -> Unit)(composer, 0)
            return
        }
        val option = options[index] as DropdownItem
        val body: @Composable () -> Unit = {
            // The first commit's pick: the option handed on, then the sheet hidden.
            val select = app.ui.compose.ClickLaunchAction(onItemSelected as (Any?) -> Any?, option, coroutineScope!!, q0.c9_2(sheetState!!)) as () -> Unit
            Row(
                Modifier.fillMaxWidth().clickable(onClick = select).padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = selectedItem?.id == option.id, onClick = select)
                Text(option.name, Modifier.padding(start = 8.dp))
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
