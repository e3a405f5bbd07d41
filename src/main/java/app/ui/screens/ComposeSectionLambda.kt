package app.ui.screens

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
import kotlinx.datetime.LocalDate as DateValue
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
     * The scroll connection goes to payload, the error to text, the view model to extra, and the
     * three states to action, secondAction and onChange. This must match the casts in
     * SetPasswordSection.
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
     * Only variant 3 uses scope, and it must then be PaddingValues. The other variants ignore it.
     */
    @Composable
    operator fun invoke(scope: Any) {
        // The meaning of enabled differs per variant. In 4 it locks fields when true. In 3 it must
        // be true for submission.
        when (variant) {
            // Variants 0, 1 and 2, which nothing in the tree constructs, stand in
            // [ComposeSectionLambdaRest].
            0, 1, 2 -> {}
            3 -> SetPasswordSection(scope as PaddingValues)
            else -> FormSectionCardB()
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
        // Modifier order matters here. Scaffold padding is applied outside the scroll, so insets
        // never scroll away. The nested scroll connection wraps the vertical scroll so it sees its
        // deltas. The horizontal padding comes last, so it sits inside the scrolled content.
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
            // Edits go to the view model instead of writing the State. The field shows new text
            // only once the view model updates newPassword.
            PasswordTextField(
                value = newPassword.value,
                onValueChange = { viewModel.onNewPasswordChange(it) },
                modifier = Modifier.fillMaxWidth().semantics { password() },
                placeholder = "Enter new password",
                label = "New Password",
            )
            // Both branches leave 16dp between the two fields: 8 above and 8 below the strength
            // indicator, or a single 16 when the password is empty.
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
            // Submission requires all of the following: no reset running, both fields non-empty,
            // no error message, and enabled set to true.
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
        // Unlike the other variants, the supplier is read from payload here and the selected
        // warehouse from text.
        val warehouseId = action as MutableState<String>
        val deliveryNoteNumber = onChange as MutableState<String>
        val receiveDate = secondAction as MutableState<DateValue?>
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
        val selectedWarehouse = text as SelectOption?
        val warehouses = extra as List<SelectOption>
        // Only the warehouse id is written on selection. The displayed selection comes from text,
        // so it changes only when the caller rebuilds it from warehouseId.
        SelectField(
            label = "Gudang",
            placeholder = "Pilih gudang",
            selected = selectedWarehouse,
            options = warehouses,
            onSelect = { warehouseId.value = it.value },
            modifier = Modifier.fillMaxWidth(),
            enabled = !enabled,
        )
        // The asterisk is part of the label text rather than set through isRequired.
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
