/*
 * Builds the body of a bottom sheet for changing one piece of equipment's status: a heading, the
 * item's description and current status, one radio row per entry of statuses, a notes field and a
 * save button. The chosen status and the reason text live in two MutableState holders owned by the
 * caller. This code only reads and writes them, so the caller sees each change. Saving hands both
 * current values to onSave.
 */
package app.maintenance.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.maintenance.ui.EquipmentLabels.statusColor
import app.maintenance.ui.EquipmentLabels.statusLabel
import app.receipt.TextButton as AppButton
import app.receipt.textField as AppTextField
import app.compose.theme.AppColors as AccentPalette
import app.laundry.DeviceStatus
import app.model.ProviderEquipment

/** Isi ModalBottomSheet untuk mengubah status sebuah peralatan beserta catatan alasannya. */
class StatusChangeSheet(
    val item: ProviderEquipment,
    val statuses: List<DeviceStatus>,
    val allowNotes: Boolean,
    val isSaved: Boolean,
    val onSave: Function3<DeviceStatus, String, Boolean, Unit>,
    val canSave: Boolean,
    val selectedStatus: MutableState<DeviceStatus>,
    val reasonState: MutableState<String>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = "Ubah Status Peralatan",
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = buildString {
                    // Blank and null brands are both skipped. With no brand, the name Mesin A and
                    // a capacity of 7.5, the text reads "Mesin A (<type label> 7 kg)", because the
                    // capacity is truncated and the kg part is dropped when capacityKg is null.
                    if (!item.brand.isNullOrBlank()) append(item.brand + " ")
                    append(item.equipmentName)
                    append(" (${applianceTypeLabel(item.equipmentType)}")
                    item.capacityKg?.let { append(" ${it.toInt()} kg") }
                    append(")")
                },
                style = MaterialTheme.typography.bodyMedium,
                color = AccentPalette.textSecondary,
            )
            // This shows the stored status of item, not the one picked below, so it stays fixed
            // while the radio selection changes.
            Text(
                text = "Status saat ini: ${statusLabel(item.status)}",
                style = MaterialTheme.typography.bodySmall,
                fontWeight = FontWeight.Medium,
                color = statusColor(item.status),
            )

            Spacer(Modifier.height(4.dp))
            Text(
                text = "Ubah ke:",
                style = MaterialTheme.typography.labelMedium,
                fontWeight = FontWeight.SemiBold,
                color = AccentPalette.textSecondary,
            )
            // A row is selected when the shared state equals its status, so a state holding a
            // status missing from statuses selects no row. Each click handler is remembered per
            // status.
            statuses.forEach { status ->
                Row(modifier = Modifier.fillMaxWidth(),  verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(
                        selected = selectedStatus.value == status,
                        onClick = remember(status) { { selectedStatus.value = status } },
                        colors = RadioButtonDefaults.colors(selectedColor = AccentPalette.accent),
                    )
                    Text(
                        text = statusLabel(status),
                        style = MaterialTheme.typography.bodyMedium,
                        color = statusColor(status),
                    )
                }
            }

            // When allowNotes is false the field is shown but disabled; the reason state keeps
            // whatever it held and is still sent on save.
            AppTextField(
                value = reasonState.value,
                onValueChange = remember { { value: String -> reasonState.value = value } },
                modifier = Modifier.fillMaxWidth(),
                placeholder = "Alasan perubahan status...",
                label = "Catatan",
                enabled = allowNotes,
                maxLines = 4,
                minLines = 2,
            )

            // The save button's click reads both states when pressed, not when remembered, so it
            // sends the latest choice and text; the third argument is always false here. The
            // button stays disabled while isSaved is true, even when canSave is true.
            Spacer(Modifier.height(8.dp))
            // Saat menyimpan, teks tombol dikosongkan dan diganti isi penanda proses.
            AppButton(
                text = if (isSaved) "" else "Simpan",
                onClick = remember(onSave) { { onSave(selectedStatus.value, reasonState.value, false) } },
                enabled = canSave && !isSaved,
                modifier = Modifier.fillMaxWidth(),
                loadingContent = if (isSaved) SaveButtonContent.loading else null,
            )
        }
    }
}
