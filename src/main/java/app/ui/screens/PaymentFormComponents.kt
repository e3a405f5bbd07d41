package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/** Parts of the order's payment form. */
object PaymentFormComponents {
    /**
     * The payment choice: full or partial payment chips, the amount paid (with "Uang Pas", the
     * total, as a quick amount) and the paid amount's field; [onDismiss] closes it.
     */
    @JvmStatic
    @Composable
    fun QuickAmountSelector(
        mode: Int,
        total: Long,
        paid: Long?,
        type: PaymentType,
        onTypeSelect: (PaymentType) -> Unit,
        onDismiss: () -> Unit,
        amount: String,
        onAmountChange: (String) -> Unit,
        modifier: Modifier,
    ) {
        Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(type == PaymentType.FullPayment, { onTypeSelect(PaymentType.FullPayment) }, { Text("Bayar Lunas") })
                FilterChip(type == PaymentType.PartialPayment, { onTypeSelect(PaymentType.PartialPayment) }, { Text("Bayar Sebagian") })
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = { onAmountChange(total.toString()) }) { Text("Uang Pas") }
                TextButton(onClick = onDismiss) { Text("Tutup") }
            }
            OutlinedTextField(
                amount, { onAmountChange(it.filter(Char::isDigit)) }, Modifier.fillMaxWidth(),
                label = { Text("Jumlah Bayar") }, singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            )
        }
    }

    /** The order's notes field ("Catatan"). */
    @JvmStatic
    @Composable
    fun NotesField(text: String, onChange: (String) -> Unit, modifier: Modifier) {
        OutlinedTextField(text, onChange, modifier.fillMaxWidth(), label = { Text("Catatan") }, minLines = 2)
    }
}
