/*
 * Builds a form column for recording one maintenance entry against a piece of equipment: title,
 * equipment label, read-only date, description, cost, technician and a save button. All editable
 * values live in MutableStates owned by the caller, and each edit writes straight into them, so
 * the caller keeps the input across recompositions. canSubmit and saving also come from outside.
 * On click, the button hands the fixed date and the current state values to onSave.
 */
package app.maintenance.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.components.priceInputField
import app.compose.theme.accentBright
import app.model.ProviderEquipment
import app.receipt.textField as AppTextField
import app.receipt.TextButton
import kotlinx.datetime.LocalDate

/**
 * saving both disables the button and swaps its label for a spinner. canSubmit is taken as given,
 * with no validation done here.
 */
@Composable
fun MaintenanceFormSheet(
    date: LocalDate,
    canSubmit: Boolean,
    saving: Boolean,
    equipment: ProviderEquipment,
    descriptionState: MutableState<String>,
    costState: MutableState<Double>,
    technicianState: MutableState<String>,
    onSave: (LocalDate, String, Double?, String) -> Unit,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text("Catat Pemeliharaan", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold)
        Text(
            buildString {
                // The brand and a trailing space are prepended only when it has visible text.
                // Brand "X" with name "Y" shows "X Y", while a null or blank brand shows just "Y".
                if (!equipment.brand.isNullOrBlank()) {
                    append(equipment.brand + " ")
                }
                append(equipment.equipmentName)
            },
            style = MaterialTheme.typography.bodyMedium,
            color = accentBright,
        )
        Spacer(Modifier.height(4.dp))
        // The no-op change handler plus readOnly means the date can only come from the date
        // parameter, shown in LocalDate's ISO year-month-day text.
        AppTextField(
            date.toString(),
            {},
            label = "Tanggal",
            readOnly = true,
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // Every keystroke is written to descriptionState unchanged.
        AppTextField(
            descriptionState.value,
            { descriptionState.value = it },
            label = "Deskripsi",
            placeholder = "Contoh: Servis rutin, ganti filter",
            singleLine = false,
            maxLines = 4,
            minLines = 2,
            isRequired = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // Baris Biaya — menggunakan priceInputField yang sudah ada
        priceInputField(
            value = costState.value,
            onValueChange = { costState.value = it },
            label = "Biaya",
            isRequired = true,
            prefix = "Rp",
            modifier = Modifier.fillMaxWidth(),
        )
        // Unlike description and cost, this field is not flagged as required.
        AppTextField(
            technicianState.value,
            { technicianState.value = it },
            label = "Teknisi",
            placeholder = "Nama teknisi atau perusahaan",
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        Spacer(Modifier.height(8.dp))
        // Disabling the button while saving keeps repeated taps from calling onSave again before
        // the caller clears the flag. costState holds a non-null Double, so onSave's nullable cost
        // argument always gets a value from here.
        TextButton(
            text = if (saving) "" else "Simpan",
            modifier = Modifier.fillMaxWidth(),
            enabled = canSubmit && !saving,
            onClick = {
                onSave(
                    date,
                    descriptionState.value,
                    costState.value,
                    technicianState.value,
                )
            },
            loadingContent = if (saving) {
                { CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) }
            } else null,
        )
    }
}
