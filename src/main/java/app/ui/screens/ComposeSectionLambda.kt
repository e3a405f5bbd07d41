/*
 * Renders one of five Compose sections from one object that holds seven untyped slots, a flag and
 * a variant number. Each secondary constructor takes typed, named arguments and spreads them into
 * the slots in a fixed but shuffled order. The matching private render function casts the same
 * slots back to their real types, so a constructor and its render function must agree slot by
 * slot. Calling the instance dispatches on the variant, and only the password section uses the
 * scope argument. Variant 0 and variants above 3 are reached only through the primary constructor.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Store
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.model.ProviderService as ServiceItem
import orders.OrderItem
import app.ui.components.SettingsDivider
import app.ui.components.SettingsItem
import app.ui.components.ToggleSettingItem
import app.catalog.currencies as currencyOptions
import app.compose.theme.BrandPrimary
import app.compose.theme.TextSecondary
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.password
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.auth5.SetPasswordComponent as ResetPasswordViewModel
import kotlinx.datetime.LocalDate
import formfields.DatePickerField
import app.receipt.textField as FormTextField
import app.receipt.primaryButton as PrimaryButton
import inputs.PasswordTextField
import app.common.model.DropdownItem as SelectOption
import password.PasswordStrengthIndicator
import selection.SelectField

/**
 * Shared content lambda for several cards and screens; [variant] selects which content is drawn
 * and how the captured values are read.
 */
class ComposeSectionLambda(
    private val payload: Any?,
    private val text: Any?,
    private val extra: Any?,
    private val action: Any?,
    private val enabled: Boolean,
    private val secondAction: Any?,
    private val onChange: Any?,
    private val variant: Int,
) {
    /**
     * Builds variant 2, the outlet settings list. The callbacks land in payload, text, extra,
     * action and secondAction in a different order from the parameter list, and OutletSectionsCard
     * reads them back in that same order. All five share the type () -> Unit, so reordering either
     * side would not fail a cast; it would silently wire a row to another row's callback.
     */
    constructor(
        onManageOutlets: () -> Unit,
        onOutletInfo: () -> Unit,
        onBusinessHours: () -> Unit,
        onEquipment: () -> Unit,
        onInventory: () -> Unit,
        enabled: Boolean,
        onToggle: (Boolean) -> Unit,
    ) : this(onBusinessHours, onEquipment, onInventory, onManageOutlets, enabled, onOutletInfo, onToggle, 2)

    /**
     * Builds variant 3, the set-password form. Here text holds the error message and extra the
     * view model, the reverse of their parameter order, which is what the casts in
     * SetPasswordSection expect.
     */
    constructor(
        nestedScrollConnection: NestedScrollConnection,
        viewModel: ResetPasswordViewModel,
        errorMessage: String?,
        newPassword: State<String>,
        confirmPassword: State<String>,
        enabled: Boolean,
        isResetting: State<Boolean>,
    ) : this(nestedScrollConnection, errorMessage, viewModel, newPassword, enabled, confirmPassword, isResetting, 3)

    /**
     * Builds variant 1, the service form. The form fields write back into every MutableState
     * passed here, so the caller reads the edited values from the same instances.
     */
    constructor(
        enabled: Boolean,
        service: ServiceItem?,
        serviceName: MutableState<String>,
        showCategoryPicker: MutableState<Boolean>,
        category: MutableState<String>,
        description: MutableState<String>,
        currencyCode: MutableState<String>,
    ) : this(service, serviceName, showCategoryPicker, category, enabled, description, currencyCode, 1)

    @Composable
    operator fun invoke(scope: Any) {
        // Variant 3 casts scope to PaddingValues and throws ClassCastException for any other type;
        // the other variants ignore scope. Any variant outside 0..3, negative values included,
        // falls through to FormSectionCardB.
        when (variant) {
            0 -> ProcessingItemCard()
            1 -> FormSectionCardA()
            2 -> OutletSectionsCard()
            3 -> SetPasswordSection(scope as PaddingValues)
            else -> FormSectionCardB()
        }
    }

    @Composable
    private fun ProcessingItemCard() {
        // With no secondary constructor, variant 0 needs the primary constructor to supply these
        // slots: an OrderItem in payload and a nullable next status in text. It also needs a
        // StatusStyle in extra, two actions in action and secondAction, and a (String) -> Unit in
        // onChange. A null next status means no next-step button is drawn.
        val item = payload as OrderItem
        val nextStatus = text as String?
        val badge = extra as StatusStyle
        val markAction = action as () -> Unit
        val qualityCheckAction = secondAction as () -> Unit
        val onStatusChange = onChange as (String) -> Unit
        val status = item.status
        val startedAt = item.startedAt
        val finishedAt = item.finishedAt
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the name and description column whatever width the badge
                // leaves, so a long name wraps instead of pushing the badge off the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = item.name ?: "Item",
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                    val description = item.description
                    // Null and blank descriptions both skip the line; a description of only spaces
                    // draws nothing.
                    if (description != null && description.isNotBlank()) {
                        Text(text = description, color = TextSecondary, style = MaterialTheme.typography.bodySmall)
                    }
                }
                Spacer(modifier = Modifier.width(8.dp))
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .background(badge.backgroundColor)
                        .padding(horizontal = 12.dp, vertical = 4.dp),
                ) {
                    Text(text = badge.label, color = badge.color, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                }
            }
            // The note gets its 8dp gap only when it is drawn, so an item without a note has no
            // stray spacing.
            val note = item.note
            if (note != null && note.isNotBlank()) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = note, color = TextSecondary, style = MaterialTheme.typography.bodySmall)
            }
            // The timestamp row appears when at least one of the two times is present, and each
            // present value is shown in its string form after its label.
            if (startedAt != null || finishedAt != null) {
                Spacer(modifier = Modifier.height(8.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    startedAt?.let { start ->
                        Text(text = "Mulai: $start", color = TextSecondary, style = MaterialTheme.typography.labelSmall)
                    }
                    finishedAt?.let { end ->
                        Text(text = "Selesai: $end", color = TextSecondary, style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
            // The action row is skipped only when there is no next status and the item is
            // delivered. Example: status "quality_check" with a next status of "ready" draws three
            // buttons: the mark button, the quality-check button, and a third button styled from
            // statusStyles or labelled with the raw status.
            if (nextStatus != null || status != "delivered") {
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (status != "problem" && status != "delivered") {
                        // In this variant a true enabled flag disables every button and swaps its
                        // label for a small spinner, so the flag works as an in-progress signal
                        // here.
                        OutlinedButton(onClick = markAction, enabled = !enabled) {
                            if (enabled) {
                                CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                            } else {
                                Text("Tandai")
                            }
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    if (status == "quality_check") {
                        OutlinedButton(onClick = qualityCheckAction, enabled = !enabled) {
                            if (enabled) {
                                CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                            } else {
                                Text("Cek kualitas")
                            }
                        }
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    if (nextStatus != null) {
                        // A status missing from statusStyles still gets a button. A fallback
                        // StatusStyle is built from the raw status string and fixed colors, so the
                        // button's label is the status text itself.
                        val nextStyle = statusStyles[nextStatus]
                            ?: StatusStyle(nextStatus, Color(0xFF9E9E9E), Color(0xFFEEEEEE))
                        Button(
                            onClick = { onStatusChange(nextStatus) },
                            enabled = !enabled,
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = nextStyle.color),
                        ) {
                            if (enabled) {
                                CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
                            } else {
                                Text(nextStyle.label)
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun FormSectionCardA() {
        // Type arguments are erased, so the casts to MutableState<String> and
        // MutableState<Boolean> check only the outer type at runtime. A state holding another type
        // fails later, when its value is used as a String or Boolean.
        val currencyCode = onChange as MutableState<String>
        val description = secondAction as MutableState<String>
        val selected = payload as ServiceItem?
        val serviceName = text as MutableState<String>
        val showCategoryPicker = extra as MutableState<Boolean>
        val category = action as MutableState<String>
        FormTextField(
            value = serviceName.value,
            onValueChange = { serviceName.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = "Nama layanan",
            singleLine = true,
            label = "Nama Layanan",
            isRequired = true,
        )
        // The code field is shown only when enabled is false, an existing service is passed and
        // its code is non-blank. Even then it is display-only.
        if (!enabled && selected != null) {
            val code = selected.code
            if (code != null && code.isNotBlank()) {
                FormTextField(
                    value = code,
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth(),
                    enabled = false,
                    readOnly = true,
                    singleLine = true,
                    label = "Kode",
                )
            }
        }
        // The category field is disabled and read-only, so it never edits category itself. Tapping
        // the surrounding Box only sets showCategoryPicker to true; category.value changes only
        // when something else writes it.
        Box(modifier = Modifier.fillMaxWidth().clickable(onClick = { showCategoryPicker.value = true })) {
            FormTextField(
                value = category.value,
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                trailingIcon = { Icon(Icons.Default.ArrowDropDown, contentDescription = null) },
                enabled = false,
                readOnly = true,
                singleLine = false,
                maxLines = 2,
                label = "Kategori / Tipe",
            )
        }
        FormTextField(
            value = description.value,
            onValueChange = { description.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = "Deskripsi layanan",
            singleLine = false,
            maxLines = 4,
            minLines = 2,
            label = "Deskripsi",
        )
        // This finds the option whose id equals the stored code and gives null when none matches.
        // Choosing an option stores its id back, so the next recomposition finds that option as
        // selected.
        val selectedCurrency = currencyOptions.firstOrNull { it.id == currencyCode.value }
        SelectField(
            label = "Mata Uang",
            placeholder = "Pilih mata uang",
            selected = selectedCurrency,
            options = currencyOptions,
            onSelect = { currencyCode.value = it.id },
            modifier = Modifier.fillMaxWidth(),
        )
    }

    @Composable
    private fun OutletSectionsCard() {
        val onManageOutlets = action as () -> Unit
        val onOutletInfo = secondAction as () -> Unit
        val onBusinessHours = payload as () -> Unit
        val onEquipment = text as () -> Unit
        val onInventory = extra as () -> Unit
        val onToggle = onChange as (Boolean) -> Unit
        Column {
            SettingsItem(icon = Icons.Default.Store, iconTint = BrandPrimary, title = "Kelola Outlet", onClick = onManageOutlets)
            SettingsDivider()
            SettingsItem(icon = Icons.Default.Info, iconTint = BrandPrimary, title = "Outlet Info", onClick = onOutletInfo)
            SettingsDivider()
            SettingsItem(icon = Icons.Default.Schedule, iconTint = BrandPrimary, title = "Business Hours", onClick = onBusinessHours)
            SettingsDivider()
            SettingsItem(icon = Icons.Default.Build, iconTint = BrandPrimary, title = "Peralatan", onClick = onEquipment)
            SettingsDivider()
            SettingsItem(icon = Icons.Default.Inventory, iconTint = BrandPrimary, title = "Inventori", onClick = onInventory)
            SettingsDivider()
            // The switch shows the enabled value captured at construction. onToggle only reports
            // the new value, so the switch moves once the caller builds an instance with the
            // updated flag.
            ToggleSettingItem(checked = enabled, onCheckedChange = onToggle)
        }
    }

    @Composable
    private fun SetPasswordSection(paddingValues: PaddingValues) {
        val nestedScrollConnection = payload as NestedScrollConnection
        val viewModel = extra as ResetPasswordViewModel
        val errorMessage = text as String?
        val newPassword = action as State<String>
        val confirmPassword = secondAction as State<String>
        val isResetting = onChange as State<Boolean>
        // The order of modifiers matters. The passed padding sits outside the scroll area.
        // nestedScroll is a parent of verticalScroll, so the connection receives the scroll deltas
        // before and after the column consumes them. The 24dp horizontal padding follows
        // verticalScroll, so it applies to the scrolled content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .nestedScroll(nestedScrollConnection)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 24.dp),
        ) {
            Spacer(modifier = Modifier.height(32.dp))
            Text(
                text = "Set new password",
                modifier = Modifier.semantics { heading() },
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.headlineLarge.copy(fontWeight = FontWeight.SemiBold),
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = "Create a new password for your account",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Edits go to the view model, not into newPassword. This function never writes that
            // state, so the field shows new text only after newPassword's value changes elsewhere.
            PasswordTextField(
                value = newPassword.value,
                onValueChange = { viewModel.onNewPasswordChange(it) },
                modifier = Modifier.fillMaxWidth().semantics { password() },
                placeholder = "Enter new password",
                label = "New Password",
            )
            // Either branch adds 16dp before the confirm field. When text is present, the strength
            // indicator sits between two 8dp gaps, so the layout grows only by the indicator's
            // height.
            if (newPassword.value.isNotEmpty()) {
                Spacer(modifier = Modifier.height(8.dp))
                PasswordStrengthIndicator(password = newPassword.value)
                Spacer(modifier = Modifier.height(8.dp))
            } else {
                Spacer(modifier = Modifier.height(16.dp))
            }
            PasswordTextField(
                value = confirmPassword.value,
                onValueChange = { viewModel.onConfirmPasswordChange(it) },
                modifier = Modifier.fillMaxWidth().semantics { password() },
                placeholder = "Re-enter new password",
                errorMessage = errorMessage,
                label = "Confirm Password",
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The button needs all five conditions at once. Both fields filled with a non-null
            // errorMessage keeps it disabled. isResetting being true also disables it and changes
            // the label to "Resetting...". Unlike the order card, a true enabled flag here allows
            // the button to be active.
            PrimaryButton(
                text = if (isResetting.value) "Resetting..." else "Reset Password",
                onClick = { viewModel.resetPassword(newPassword.value, confirmPassword.value) },
                modifier = Modifier.fillMaxWidth(),
                enabled = !isResetting.value && newPassword.value.isNotEmpty() &&
                    confirmPassword.value.isNotEmpty() && errorMessage == null && enabled,
            )
        }
    }

    @Composable
    private fun FormSectionCardB() {
        // Only the primary constructor reaches this variant, with any number other than 0 to 3.
        // The slots hold: supplier state in payload, selected option in text, option list in
        // extra, warehouse id state in action, receive date state in secondAction and delivery
        // note state in onChange.
        val warehouseId = action as MutableState<String>
        val deliveryNoteNumber = onChange as MutableState<String>
        val receiveDate = secondAction as MutableState<LocalDate?>
        val supplierState = payload as MutableState<String>
        FormTextField(
            value = supplierState.value,
            onValueChange = { supplierState.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = "Masukkan nama supplier",
            singleLine = true,
            label = "Nama Supplier",
            isRequired = true,
        )
        // The shown selection comes from the captured text slot, not from warehouseId. Picking an
        // option writes only its value into warehouseId, so the field shows the pick once the
        // caller passes the matching option again.
        val selectedWarehouse = text as SelectOption?
        val warehouses = extra as List<SelectOption>
        // As in the order card, a true enabled flag disables the warehouse picker; the other three
        // fields in this section ignore the flag.
        SelectField(
            label = "Gudang",
            placeholder = "Pilih gudang",
            selected = selectedWarehouse,
            options = warehouses,
            onSelect = { warehouseId.value = it.value },
            modifier = Modifier.fillMaxWidth(),
            enabled = !enabled,
        )
        // A null receiveDate means no date has been picked yet. The asterisk is part of this
        // field's label text, whereas the supplier field passes isRequired instead.
        DatePickerField(
            value = receiveDate.value,
            onValueChange = { receiveDate.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = "Tanggal Terima *",
            placeholder = "Pilih tanggal",
        )
        FormTextField(
            value = deliveryNoteNumber.value,
            onValueChange = { deliveryNoteNumber.value = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = "Masukkan nomor surat jalan",
            singleLine = true,
            label = "No. Surat Jalan",
        )
    }
}
