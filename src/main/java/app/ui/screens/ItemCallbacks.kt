package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.stock.MoreButton
import app.stock.RecordRow
import app.stock.StockHistoryState
import app.stock.StockHistoryViewModel
import app.stock.qty

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.ProviderStaff
import app.staff.LoadMore
import app.staff.StaffListState
import app.ui4.EmployeeCard
import app.viewmodel.StaffListViewModel

import app.finance.ReportFilterViewModel

/**
 * The merged list builders and callbacks of [ScreenContentLambda2]'s scenes: `kind` picks the body, and
 * the four slots hold that body's values, each cast to its own type (kind 10 takes the picked tab index,
 * the others the `LazyListScope` they fill).
 */
@Suppress("UNCHECKED_CAST")
class ItemCallbacks(
    val kind: Int,
    val slot0: Any?,
    val slot1: Any?,
    val slot2: Any?,
    val slot3: Any?
) : (Any?) -> Unit {

    /** The same slots with the kind given last. */
    constructor(slot0: Any?, slot1: Any?, slot2: Any?, slot3: Any?, kind: Int) :
        this(kind, slot0, slot1, slot2, slot3)

    override fun invoke(p1: Any?) {
        when (kind) {
            // The report list: the sections' titles, then the rows; a tap opens a row in full, a tap
            // on the open row closes it again.
            4 -> {
                val items = slot0 as List<*>
                val expandedState = slot1 as MutableState<Any?>
                val sections = slot3 as List<*>
                val scope = p1 as LazyListScope
                scope.items(sections) { section ->
                    Text(section.toString(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleSmall)
                }
                scope.items(items) { item ->
                    val expanded = expandedState.value == item
                    Card(Modifier.fillMaxWidth().clickable { expandedState.value = if (expanded) null else item }) {
                        Text(
                            item.toString(),
                            modifier = Modifier.padding(16.dp),
                            maxLines = if (expanded) Int.MAX_VALUE else 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }

            // The staff list: a card a member (a tap hands the member to the first handler, the
            // card's delete button to the second), then the next page's button while there is one.
            9 -> {
                val listState = slot0 as State<StaffListState>
                val onStaffClick = slot1 as (ProviderStaff) -> Unit
                val onStaffLongClick = slot2 as (ProviderStaff) -> Unit
                val viewModel = slot3 as StaffListViewModel
                val scope = p1 as LazyListScope
                val state = listState.value
                scope.items(state.staff, key = { it.id }) { staff ->
                    EmployeeCard(staff, onClick = { onStaffClick(staff) }, onDelete = { onStaffLongClick(staff) })
                }
                if (state.hasNext && !state.isLoading) {
                    scope.item {
                        TextButton(onClick = { viewModel.handleIntent(LoadMore) }, modifier = Modifier.fillMaxWidth()) {
                            Text("Muat lebih banyak")
                        }
                    }
                }
            }

            // The report's tab selector (scene 15): the picked index becomes the selection, the
            // menu closes and the filter takes the picked tab.
            10 -> {
                val index = p1 as Int
                (slot1 as MutableState<Int>).value = index
                (slot2 as MutableState<Boolean>).value = false
                (slot3 as ReportFilterViewModel).selectTab((slot0 as List<*>)[index])
            }

            // The action list: a section a block, its title and its three actions, each handed the
            // section.
            13 -> {
                val sections = slot0 as List<*>
                val onPrimaryAction = slot1 as (Any?) -> Unit
                val onSecondaryAction = slot2 as (Any?) -> Unit
                val onTertiaryAction = slot3 as (Any?) -> Unit
                val scope = p1 as LazyListScope
                scope.items(sections) { section ->
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(section.toString(), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            Button(onClick = { onPrimaryAction(section) }) { Text("Buka") }
                            OutlinedButton(onClick = { onSecondaryAction(section) }) { Text("Ubah") }
                            TextButton(onClick = { onTertiaryAction(section) }) { Text("Hapus") }
                        }
                    }
                }
            }

            // A stock's movement history: one row a movement (a tap picks it in slot2 and shows its
            // detail through slot3), then the next page's button while there is one.
            14 -> {
                val scope = p1 as LazyListScope
                val viewModel = slot0 as StockHistoryViewModel
                val history = (slot1 as State<StockHistoryState>).value
                val selectedMovement = slot2 as MutableState<Any?>
                val detailShown = slot3 as MutableState<Boolean>
                scope.items(history.movements, key = { it.id }) { movement ->
                    RecordRow(
                        movement.movementNumber,
                        "${movement.movementType} · ${movement.movementDate}",
                        "${qty(movement.balanceBefore)} → ${qty(movement.balanceAfter)}"
                    ) {
                        selectedMovement.value = movement
                        detailShown.value = true
                    }
                }
                scope.item { MoreButton(history.hasNext) { viewModel.loadMore() } }
            }
        }
    }
}
