package accounts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.finance.state.LedgerViewModel
import app.ui.screens.ItemSelectionFunction
import app.compose.theme.FocusedBorderColor
import app.compose.theme.LabelColor
import app.compose.theme.UnfocusedBorderColor
import r8names.i
import r8names.l

/**
 * Lazy list item with the "Pilih Akun" label, a read-only field showing the selected
 * account and a dropdown menu listing every account.
 *
 * @param items list of account (title, value) pairs
 * @param selectedIndex state holder for the currently selected index
 * @param expanded state holder for dropdown expanded state
 * @param onPick handed to the selection callback of each item
 */
fun AccountDropdown(
    items: ArrayList<Pair<String, *>>,
    selectedIndex: MutableState<Int>,
    expanded: MutableState<Boolean>,
    onPick: LedgerViewModel
): @Composable LazyItemScope.() -> Unit = {
    Column {
        Text(
            "Pilih Akun",
            color = LabelColor,
            fontWeight = FontWeight.i,
            style = MaterialTheme.typography.l
        )
        Spacer(Modifier.height(4.dp))
        // The Box makes the menu position itself against the text field.
        Box {
            // getOrNull lets an empty list or an out-of-range index, such as -1, show the
            // placeholder text instead of throwing.
            val selectedName = items.getOrNull(selectedIndex.value)?.first ?: "Pilih akun..."

            // The field is read-only with a no-op onValueChange, so the selection changes only
            // through the menu, which the arrow opens.
            OutlinedTextField(
                value = selectedName,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth().clickable { expanded.value = true },
                readOnly = true,
                // The text field takes the field's own taps, so the arrow is the button that opens the menu.
                trailingIcon = {
                    IconButton({ expanded.value = true }) {
                        Icon(
                            if (expanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                            contentDescription = null
                        )
                    }
                },
                singleLine = true,
                shape = RoundedCornerShape(12),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = FocusedBorderColor,
                    unfocusedBorderColor = UnfocusedBorderColor
                )
            )

            // Tapping outside the open menu closes it by clearing expanded.
            DropdownMenu(
                expanded = expanded.value,
                onDismissRequest = { expanded.value = false }
            ) {
                // Only the title of each pair is shown; the second value is ignored here.
                items.forEachIndexed { index, (title, _) ->
                    DropdownMenuItem(
                        text = { Text(title) },
                        onClick = remember(index, items, onPick) {
                            // ItemSelectionFunction runs when remember computes its value, not on
                            // each click; the handler it returns becomes onClick and is rebuilt
                            // only when index, items or onPick change.
                            ItemSelectionFunction(index, items, selectedIndex, expanded, onPick)
                        }
                    )
                }
            }
        }
    }
}
