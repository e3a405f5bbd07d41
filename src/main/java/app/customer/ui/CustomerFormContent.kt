/*
 * Two Compose customer forms that read every value from a shared `State<CustomerFormState>` and
 * send every edit to a `CustomerFormViewModel` handler passed by method reference. The fields
 * never store what the user types. They show what the state holds and redraw when that state
 * changes. Each class is called like a function with outer padding. `CustomerFormContent` draws
 * name, phone, email and a loyalty opt-in. `CustomerFormContent2` shows a spinner while loading
 * and otherwise adds address, preferences, status and flag controls.
 */
package app.customer.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import app.customer.CustomerFormState
import app.customer.CustomerFormViewModel
import app.receipt.textField as FormTextField
import components.StatusSelector
import inputs.PhoneTextField

/**
 * The constructor takes `actions` before `state`, the opposite of `CustomerFormContent2`, so
 * positional callers must follow each class's own order.
 */
class CustomerFormContent(
    private val actions: CustomerFormViewModel,
    private val state: State<CustomerFormState>,
) {

    /**
     * As an `operator` `invoke`, an instance is called like a composable function. Each read of
     * `state.value` below subscribes this scope, so any change to the form state recomposes it.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Modifier order matters: the caller's padding is applied outside the scroll, so the
        // scroll area stays inset. The 16dp padding comes after `verticalScroll`, so it moves with
        // the content. `rememberScrollState` keeps the scroll offset across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
        ) {
            // The error is looked up under the key "name" in `validationErrors`. A missing key
            // gives null, so the field gets an error only when validation has stored one under
            // exactly that key.
            FormTextField(
                label = "Nama Lengkap *",
                value = state.value.name,
                onValueChangeLambda = actions::onNameChange,
                placeholder = "Masukkan nama lengkap",
                error = state.value.validationErrors["name"],
            )
            Spacer(Modifier.height(16.dp))
            // The phone label is drawn as its own `Text` because `PhoneTextField` is called here
            // without a label argument.
            Text(
                "Nomor Telepon *",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(6.dp))
            // Same pattern as the name field, but the error lookup uses the key "phone". The map
            // keys must match whatever the view model writes.
            PhoneTextField(
                value = state.value.phone,
                onValueChangeLambda = actions::onPhoneChange,
                modifier = Modifier.fillMaxWidth(),
                placeholder = "812 3456 7890",
                error = state.value.validationErrors["phone"],
            )
            Spacer(Modifier.height(16.dp))
            // No `error` argument is passed for email, so an email entry in `validationErrors`
            // would never be shown on this form.
            FormTextField(
                label = "Email",
                value = state.value.email,
                onValueChangeLambda = actions::onEmailChange,
                placeholder = "Opsional",
            )
            Spacer(Modifier.height(24.dp))
            HorizontalDivider(color = Color(0xFFEEEEEE))
            Spacer(Modifier.height(16.dp))

            Row(verticalAlignment = Alignment.CenterVertically) {
                // The checkbox is fully controlled: it shows `enrollLoyalty` from state and only
                // changes after `onEnrollLoyaltyChange` updates that state.
                Checkbox(
                    checked = state.value.enrollLoyalty,
                    onCheckedChange = actions::onEnrollLoyaltyChange,
                    colors = CheckboxDefaults.colors(checkedColor = AccentPalette.color01),
                )
                Text("Daftarkan ke program loyalitas", style = MaterialTheme.typography.bodyMedium)
            }
            // The explanatory note appears only while `enrollLoyalty` is true and is indented 40dp
            // from the start edge.
            if (state.value.enrollLoyalty) {
                Text(
                    text = "Pelanggan akan didaftarkan sebagai Bronze.",
                    modifier = Modifier.padding(start = 40.dp),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/**
 * This variant extends the first form with address, preference, status and flag sections, and adds
 * a loading state. Its constructor order is `state` then `actions`.
 */
class CustomerFormContent2(
    private val state: State<CustomerFormState>,
    private val actions: CustomerFormViewModel,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // While `isLoading` is true, the whole form is replaced by a centred spinner. No field is
        // composed, so none can send edits until loading ends.
        if (state.value.isLoading) {
            Box(
                modifier = Modifier.fillMaxSize().padding(paddingValues),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = AccentPalette.color01)
            }
        } else {
            // Same modifier chain as `CustomerFormContent`: outer padding outside the scroll, 16dp
            // content padding inside it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
            ) {
                // The name, phone and email fields repeat the first form's wiring, including the
                // "name" and "phone" error keys and no error display for email.
                FormTextField(
                    label = "Nama Lengkap *",
                    value = state.value.name,
                    onValueChangeLambda = actions::onNameChange,
                    placeholder = "Masukkan nama lengkap",
                    error = state.value.validationErrors["name"],
                )
                Spacer(Modifier.height(16.dp))
                Text(
                    "Nomor Telepon *",
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium,
                )
                Spacer(Modifier.height(6.dp))
                PhoneTextField(
                    value = state.value.phone,
                    onValueChangeLambda = actions::onPhoneChange,
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = "812 3456 7890",
                    error = state.value.validationErrors["phone"],
                )
                Spacer(Modifier.height(16.dp))
                FormTextField(
                    label = "Email",
                    value = state.value.email,
                    onValueChangeLambda = actions::onEmailChange,
                    placeholder = "Opsional",
                )
                Spacer(Modifier.height(24.dp))
                HorizontalDivider(color = Color(0xFFEEEEEE))
                Spacer(Modifier.height(16.dp))
                Text(
                    "ALAMAT",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelMedium,
                )
                Spacer(Modifier.height(8.dp))
                // The address fields pass no `error` argument, so address validation messages are
                // not shown here.
                FormTextField(label = "Label", value = state.value.addressLabel, onValueChangeLambda = actions::onAddressLabelChange, placeholder = "Rumah")
                Spacer(Modifier.height(12.dp))
                FormTextField(label = "Alamat", value = state.value.streetAddress, onValueChangeLambda = actions::onStreetChange, placeholder = "Jl. Contoh No. 123")
                Spacer(Modifier.height(12.dp))
                FormTextField(label = "Kota", value = state.value.city, onValueChangeLambda = actions::onCityChange, placeholder = "Jakarta")
                Spacer(Modifier.height(24.dp))
                HorizontalDivider(color = Color(0xFFEEEEEE))
                Spacer(Modifier.height(16.dp))
                Text(
                    "PREFERENSI",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelMedium,
                )
                Spacer(Modifier.height(8.dp))
                // The preference fields are free text with no error display. Each one writes
                // through its own view model handler.
                FormTextField(label = "Pewangi", value = state.value.prefFragrance, onValueChangeLambda = actions::onPrefFragranceChange, placeholder = "Lavender, Fresh, dll.")
                Spacer(Modifier.height(12.dp))
                FormTextField(label = "Deterjen", value = state.value.prefDetergent, onValueChangeLambda = actions::onPrefDetergentChange, placeholder = "Anti-alergi, Reguler, dll.")
                Spacer(Modifier.height(12.dp))
                FormTextField(label = "Catatan", value = state.value.prefNotes, onValueChangeLambda = actions::onPrefNotesChange, placeholder = "Pisahkan baju putih, dll.")
                Spacer(Modifier.height(24.dp))
                HorizontalDivider(color = Color(0xFFEEEEEE))
                Spacer(Modifier.height(16.dp))
                Text(
                    "UBAH STATUS",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelMedium,
                )
                Spacer(Modifier.height(8.dp))
                // `StatusSelector` is controlled the same way: `selected` comes from state and
                // changes arrive only through `onStatusChange`.
                StatusSelector(selected = state.value.status, onSelect = actions::onStatusChange)
                Spacer(Modifier.height(24.dp))
                HorizontalDivider(color = Color(0xFFEEEEEE))
                Spacer(Modifier.height(16.dp))
                Text(
                    "TANDA",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelMedium,
                )
                Spacer(Modifier.height(8.dp))
                // The VIP, flagged and blacklist checkboxes are independent, so any combination
                // can be true at once, including flagged and blacklisted together.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = state.value.isVip,
                        onCheckedChange = actions::onIsVipChange,
                        colors = CheckboxDefaults.colors(checkedColor = AccentPalette.color01),
                    )
                    Text("VIP", style = MaterialTheme.typography.bodyMedium)
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = state.value.isFlagged,
                        onCheckedChange = actions::onIsFlaggedChange,
                        colors = CheckboxDefaults.colors(checkedColor = AccentPalette.color01),
                    )
                    Text("Ditandai (untuk follow-up)", style = MaterialTheme.typography.bodyMedium)
                }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(
                        checked = state.value.isBlacklisted,
                        onCheckedChange = actions::onIsBlacklistedChange,
                        colors = CheckboxDefaults.colors(checkedColor = AccentPalette.color01),
                    )
                    Text("Daftar Hitam", style = MaterialTheme.typography.bodyMedium)
                }
                // A single reason field serves both markers and appears when either is set. For
                // example, flagged only shows and edits `flagReason`, and clearing both hides the
                // field without clearing either stored reason.
                if (state.value.isFlagged || state.value.isBlacklisted) {
                    Spacer(Modifier.height(8.dp))
                    // The blacklist reason takes precedence over the flag reason.
                    val reasonValue = if (state.value.isBlacklisted) state.value.blacklistReason else state.value.flagReason
                    // The lambda checks `state.value.isBlacklisted` when each edit arrives, so
                    // edits go to the same reason that is displayed. When both markers are set,
                    // only `blacklistReason` can be edited here and `flagReason` keeps its old
                    // value.
                    FormTextField(
                        label = "Alasan",
                        value = reasonValue,
                        onValueChangeLambda = { reason ->
                            if (state.value.isBlacklisted) actions.onBlacklistReasonChange(reason) else actions.onFlagReasonChange(reason)
                        },
                        placeholder = "Masukkan alasan...",
                    )
                }
                // Adds 80dp of empty space after the last control at the end of the scrollable
                // column.
                Spacer(Modifier.height(80.dp))
            }
        }
    }
}
