package app.staff.password

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.auth4.SessionManager
import app.staff.LoadStaff
import app.staff.RolePermissionViewModel
import app.staff.SavePassword
import app.ui4.ViewModelIntentAction
import app.staff.ui.StaffScreenHeader
import app.ui.screens.ContentLambda
import app.ui.screens.PhotoCaptureTask
import org.koin.compose.koinInject

/**
 * Reset a staff member's password: a new password is generated, shown (or hidden) and saved for
 * the staff member (its login info copied on "Salin Info Login"); once saved, [onSaved] runs.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun StaffPasswordResetScreen(
    viewModel: RolePermissionViewModel,
    staffId: String,
    modifier: Modifier?,
    onBack: () -> Unit,
    onSaved: () -> Unit,
) {
    val holder = viewModel.state.collectAsState()
    val state by holder
    val session: SessionManager = koinInject()
    LaunchedEffect(staffId) { viewModel.handleIntent(LoadStaff(staffId)) }
    // Read from the view model, not this composition's snapshot, so a save left from the last visit is not taken for a new one.
    LaunchedEffect(state.isSaved) { if (viewModel.state.value.isSaved) onSaved() }

    Column(
        (modifier ?: Modifier).fillMaxSize().padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        StaffScreenHeader(app.ui4.AccountComposables.resetPasswordTitleLambda, app.ui4.AccountComposables.copyPasswordLambda, onBack)
        Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            state.staff?.let { Text(it.fullName, style = MaterialTheme.typography.titleMedium) }
            OutlinedTextField(
                value = state.generatedPassword,
                onValueChange = {},
                readOnly = true,
                label = { Text("Password baru") },
                visualTransformation = if (state.isPasswordVisible) VisualTransformation.None else PasswordVisualTransformation(),
                trailingIcon = {
                    Row {
                        // Show or hide: the first commit's eye icon (ContentLambda 9, from the password state).
                        IconButton(onClick = remember(viewModel) { ViewModelIntentAction(viewModel, 0) }) {
                            ContentLambda(holder as MutableState<*>, 9)(currentComposer, 0)
                        }
                        // A new password: the first commit's refresh icon ("Buat ulang", AccountComposables).
                        IconButton(onClick = remember(viewModel) { ViewModelIntentAction(viewModel, 1) }) {
                            (app.ui4.AccountComposables.rolesScreenLambda as (Any?, Any?) -> Any?)(u0.q_2.wrap(currentComposer), 0)
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            )
            // "Salin Info Login": the provider code, employee ID and password to the clipboard (PhotoCaptureTask 3).
            val clipboard = LocalClipboardManager.current
            OutlinedButton(
                onClick = { PhotoCaptureTask(clipboard, session.provider.value?.providerCode ?: "", state.staff?.employeeId ?: "", holder as MutableState<Any?>, 3)() },
                modifier = Modifier.fillMaxWidth(),
            ) { app.ui4.AccountComposables.copyLoginInfoFallbackLambda(this, u0.q_2.wrap(currentComposer), 0) }
            state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(
                // A save tapped while one stands (isSaving, set as it starts) sends nothing more.
                onClick = { if (!viewModel.currentState.isSaving) viewModel.handleIntent(SavePassword(staffId)) },
                enabled = state.generatedPassword.isNotBlank() && !state.isSaving,
                modifier = Modifier.fillMaxWidth(),
            ) { app.ui4.AccountComposables.newPasswordLambda(this, u0.q_2.wrap(currentComposer), 0) }
        }
    }
}
