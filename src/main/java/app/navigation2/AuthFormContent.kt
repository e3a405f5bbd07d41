/*
 * Wraps StaffManagementFlow in a full-size box and passes it the current values of seven states
 * plus callbacks that write those states. Every callback except onDismiss is remembered without
 * keys, so it keeps the MutableState objects and onSubmit from the first composition even if the
 * caller later passes others.
 */
package app.navigation2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.form.FormOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun AuthFormContent(
    scope: CoroutineScope,
    owner: FormOwner,
    email: MutableState<String?>,
    emailValid: MutableState<Boolean>,
    password: MutableState<String?>,
    passwordValid: MutableState<Boolean>,
    confirmPassword: MutableState<String?>,
    confirmPasswordValid: MutableState<Boolean>,
    otp: MutableState<String?>,
    onSubmit: () -> Unit
) {
    // Full-size box with a window-insets modifier from the current composition.
    Box(y.z1_2.a(Modifier.fillMaxSize(), y.q0_2.e(currentComposer).f)) {
        // Stores the typed text as is, so an empty string stays distinct from null.
        val onEmailTextChanged = remember { { value: String -> email.value = value } }
        // The states are StaffManagementFlow's, in its order: email the selected staff id, emailValid
        // showAddEdit, password editStaffId, passwordValid showPasswordReset, confirmPassword
        // passwordStaffId, confirmPasswordValid showRolePermission, otp rolePermissionStaffId. Opening
        // a page (add with no id) holds its id and sets its flag; its back clears the flag.
        val onPasswordReset = remember { { emailValid.value = true; password.value = null } }
        // These three each set a text state and raise the flag that comes before it in the
        // argument order, in one step.
        val onPasswordTextChanged = remember { { value: String -> password.value = value; emailValid.value = true } }
        val onConfirmPasswordTextChanged = remember { { value: String -> confirmPassword.value = value; passwordValid.value = true } }
        val onOtpTextChanged = remember { { value: String -> otp.value = value; confirmPasswordValid.value = true } }
        val onEmailCleared = remember { { email.value = null } }
        // These three only lower a flag and leave the paired text unchanged; onEmailCleared is the
        // only one that nulls a text.
        val onPasswordChecked = remember { { emailValid.value = false } }
        val onConfirmPasswordChecked = remember { { passwordValid.value = false } }
        val onOtpChecked = remember { { confirmPasswordValid.value = false } }
        val onSubmitClick = remember { { onSubmit() } }
        // Keyed on scope and owner so it is rebuilt when they change; owner.dismiss runs in a
        // coroutine launched in scope, so the callback returns before it finishes.
        val onDismiss: () -> Unit = remember(scope, owner) { { scope.launch { owner.dismiss() } } }
        // Arguments are positional, so their order must match the callee's parameter list; states
        // of the same type could be swapped without a compile error.
        StaffManagementFlow(
            email.value,
            emailValid.value,
            password.value,
            passwordValid.value,
            confirmPassword.value,
            confirmPasswordValid.value,
            otp.value,
            onEmailTextChanged,
            onPasswordReset,
            onPasswordTextChanged,
            onConfirmPasswordTextChanged,
            onOtpTextChanged,
            onEmailCleared,
            onPasswordChecked,
            onConfirmPasswordChecked,
            onOtpChecked,
            onSubmitClick,
            onDismiss
        )
    }
}
