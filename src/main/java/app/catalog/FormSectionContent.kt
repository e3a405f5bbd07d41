/*
 * Builds the bodies of a service-type form, a stock-opname form, a customer flags card and a list
 * item card, each returned as a composable lambda with a ColumnScope receiver that the caller
 * places inside its own column. The form builders read and write through MutableState holders
 * passed in by the caller, so entered values live in those holders and not here. Several widgets
 * show values passed in as plain parameters, so they reflect a change only after the caller
 * recomposes with new arguments.
 */
package app.catalog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.api.CustomerDto
import kotlinx.datetime.LocalDate
import app.common.model.DropdownItem
import app.receipt.DatePickerField
import app.receipt.textField
import app.ui.components.StatusBadge
import app.ui.screens2.FlagToggle
import app.ui.screens2.AppComposables.getLaundryServiceIcon
import app.compose.theme.Primary
import app.compose.theme.TextSecondary
import app.ui3.showSearchableDropdown

fun serviceTypeFormContent(
    isEditing: Boolean,
    serviceTypeName: MutableState<String>,
    serviceTypeCode: MutableState<String>,
    showCategoryPicker: MutableState<Boolean>,
    categoryName: MutableState<String>,
): @Composable ColumnScope.() -> Unit = {
    textField(
        value = serviceTypeName.value,
        onValueChange = { name ->
            serviceTypeName.value = name
            // New service types get a code derived from the name
            if (!isEditing) {
                // Only a new service type gets this code, and every name edit overwrites it,
                // including a code the user typed by hand. For example, " Dry clean " trims to
                // "Dry clean", uppercases to "DRY CLEAN" and becomes "DRY_CLEAN". Only space
                // characters become underscores; a tab inside the name stays as it is.
                serviceTypeCode.value = name.trim().uppercase().replace(' ', '_')
            }
        },
        modifier = Modifier.fillMaxWidth(),
        placeholder = "Nama tipe layanan",
        singleLine = true,
        label = "Nama Tipe Layanan",
        isRequired = true,
    )
    textField(
        value = serviceTypeCode.value,
        onValueChange = { code ->
            if (!isEditing) {
                // When editing, the field is already disabled and read-only, and this guard also
                // drops any change that still arrives, so an existing code stays fixed.
                serviceTypeCode.value = code
            }
        },
        modifier = Modifier.fillMaxWidth(),
        placeholder = "Kode unik",
        enabled = !isEditing,
        readOnly = isEditing,
        singleLine = true,
        label = "Kode",
        isRequired = true,
    )
    // The field itself is disabled; taps on the surrounding box open the category picker
    Box(modifier = Modifier.fillMaxWidth().clickable { showCategoryPicker.value = true }) {
        // The empty onValueChange means categoryName changes only when the caller's category
        // picker writes to it. maxLines = 2 lets a long category name wrap onto a second line.
        textField(
            value = categoryName.value,
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            trailingIcon = { Icon(Icons.Default.ArrowDropDown, contentDescription = null) },
            enabled = false,
            readOnly = true,
            singleLine = false,
            maxLines = 2,
            label = "Kategori",
            isRequired = false,
        )
    }
}

/**
 * The dropdown shows selectedWarehouse, but a pick is written to warehouseState, so the shown
 * choice changes only when the caller passes the new value back in. isLocked disables only the
 * dropdown; the date field stays editable either way.
 */
fun stockOpnameFormContent(
    selectedWarehouse: DropdownItem?,
    warehouses: List<DropdownItem>,
    warehouseState: MutableState<DropdownItem?>,
    isLocked: Boolean,
    opnameDate: MutableState<LocalDate?>,
): @Composable ColumnScope.() -> Unit = {
    showSearchableDropdown(
        label = "Gudang",
        placeholder = "Pilih gudang",
        selectedItem = selectedWarehouse,
        items = warehouses,
        onItemSelected = { warehouseState.value = it },
        modifier = Modifier.fillMaxWidth(),
        enabled = !isLocked,
    )
    DatePickerField(
        selectedDate = opnameDate.value,
        onDateSelected = { opnameDate.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = "Tanggal Opname *",
        placeholder = "Pilih tanggal",
    )
}

/**
 * The three toggles read their states from customer and only report changes through the callbacks.
 * A toggle therefore shows its new state only after the caller supplies an updated customer.
 */
fun customerFlagsCardContent(
    customer: CustomerDto,
    readOnly: Boolean,
    onToggleVip: (Boolean) -> Unit,
    onToggleFlagged: (Boolean) -> Unit,
    onToggleBlacklisted: (Boolean) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    Column(modifier = Modifier.padding(16.dp)) {
        Text(
            text = "TANDA",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = s2.k_2.k,
            style = MaterialTheme.typography.labelMedium,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Copying notes into a local val lets the null check below smart-cast it to a non-null
        // String. A property declared in another module could not be smart-cast that way.
        val notes = customer.notes
        // All three toggles share this one enabled flag, so readOnly locks or unlocks them
        // together.
        val enabled = !readOnly
        FlagToggle("VIP", customer.isVip, enabled, onToggleVip)
        FlagToggle("Ditandai", customer.isFlagged, enabled, onToggleFlagged)
        FlagToggle("Daftar Hitam", customer.isBlacklisted, enabled, onToggleBlacklisted)
        // A null, empty or whitespace-only note hides both the spacer and the text.
        if (notes != null && !notes.isBlank()) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "Catatan: $notes",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Lays out a fixed 40dp icon tile on the left and a two-row text column filling the rest of the
 * width.
 */
fun listItemCardContent(
    title: String,
    isHighlighted: Boolean,
    value: String,
    subtitle: String,
    detail: String,
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFF0F0F0)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                getLaundryServiceIcon(),
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = Color(0xFF757575),
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        // The weight gives this column all the width left after the 40dp tile and the 12dp spacer.
        Column(modifier = Modifier.weight(1f)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    modifier = Modifier.weight(1f, fill = false),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = s2.k_2.j),
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The same value string is shown either as plain text in the Primary color or
                // inside a StatusBadge, depending on isHighlighted.
                if (isHighlighted) {
                    Text(
                        text = value,
                        color = Primary,
                        style = MaterialTheme.typography.bodyMedium.copy(fontWeight = s2.k_2.k),
                    )
                } else {
                    StatusBadge(value)
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            // subtitle sits at the left edge and detail at the right. Neither text has a weight,
            // so very long strings can crowd each other.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = subtitle,
                    color = TextSecondary,
                    style = MaterialTheme.typography.bodySmall,
                )
                Text(
                    text = detail,
                    color = TextSecondary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
