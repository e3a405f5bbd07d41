package app.ui.services

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.model.DropdownItem

/**
 * One row of a selectable list of options: its name with a radio button, chosen while [selectedState]
 * holds its id; a tap chooses it. With [showDivider] a divider follows each row.
 */
class SelectableItemContent(private val items: List<*>, private val showDivider: Boolean, private val selectedState: MutableState<*>) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index] as DropdownItem
        val selected = selectedState as MutableState<Any?>
        Row(Modifier.fillMaxWidth().clickable { selected.value = item.id }.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected.value == item.id, { selected.value = item.id })
            Text(item.name)
        }
        if (showDivider) HorizontalDivider()
    }
}
