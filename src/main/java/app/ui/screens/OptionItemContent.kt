@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.model.DropdownItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One row of a bottom sheet's option list: marked while it is [selectedItem]; a click hands the
 * option to [onItemSelected] and hides the sheet.
 */
class OptionItemContent(
    val options: List<Any?>,
    val selectedItem: DropdownItem?,
    val onItemSelected: Function1<*, *>,
    val coroutineScope: CoroutineScope,
    val sheetState: SheetState,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val option = options[index] as DropdownItem
        val body: @Composable () -> Unit = {
            val select = {
                (onItemSelected as (Any?) -> Any?)(option)
                coroutineScope.launch { sheetState.hide() }
                Unit
            }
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
