package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import viewmodels.FilteredListState

/**
 * List contents of ScreenContent5's screens; [kind] selects which. Kind 5, the filtered list: first =
 * onCreate, second = the list's state and third = onItemClick; a row an item (a tap hands it on), then
 * an add button. Kind 24, the saved addresses:
 * first = the list's state, second = onEdit and third = onDelete (ScreenCallback kind 24's rows).
 */
@Suppress("UNCHECKED_CAST")
class LazyItemsContents(val first: Any?, val second: Any?, val third: Any?, val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            5 -> {
                val onItemClick = third as (Any?) -> Unit
                scope.items(((second as State<*>).value as FilteredListState).visibleItems()) { item ->
                    Text(item.toString(), Modifier.fillMaxWidth().clickable { onItemClick(item) }.padding(horizontal = 16.dp, vertical = 12.dp))
                }
                scope.item {
                    OutlinedButton(onClick = first as () -> Unit, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { Text("Tambah") }
                }
            }
            // The customer's addresses: the first commit's rows (ScreenCallback 24), edit and delete beside each.
            24 -> ScreenCallback(first, second, third, 24).invoke(scope)
        }
    }
}
