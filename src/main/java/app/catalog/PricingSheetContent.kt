/*
 * Renders one of four small pricing-sheet pieces chosen by kind: a pricing model option list, a
 * save button, a multi-line note field, or a back icon. Every piece reports through onSelect,
 * passing the picked option value, the edited text, or the current value unchanged.
 */
package app.catalog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.receipt.textField as FormTextField

class PricingSheetContent(
    val value: String,
    val onSelect: (String?) -> Unit,
    val kind: Int,
) {
    /**
     * Same as the primary constructor with the first two parameters in swapped order.
     */
    constructor(onSelect: (String?) -> Unit, value: String, kind: Int) : this(value, onSelect, kind)

    // The scope is the receiver of the slot this content fills (column or row)
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 ->
                Column(modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
                    Text(
                        text = "Pricing Model",
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    // An option is marked selected when its value equals value; since value is
                    // non-null, an option whose value is null is never shown as selected, though
                    // tapping it still sends null.
                    for (option in pricingFilterOptions) {
                        PricingOptionItem(
                            option.label,
                            option.value == value,
                            { onSelect(option.value) },
                        )
                    }
                }
            // Sends the current value back unchanged, as the fallback back icon does too.
            1 ->
                TextButton(onClick = { onSelect(value) }) {
                    Text("Simpan")
                }
            // Each edit is forwarded as the new text; value is a val and is not updated here, so
            // the field shows whatever the caller passes back in.
            2 ->
                FormTextField(
                    value = value,
                    onValueChange = { onSelect(it) },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = "Catatan tambahan (opsional)",
                    singleLine = false,
                    maxLines = 4,
                    minLines = 2,
                    label = "Catatan",
                )
            else ->
                IconButton(onClick = { onSelect(value) }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
        }
    }
}
