/*
 * Builds the pieces of a sign-in form: a role switch, the owner's field group, the staff field
 * group and a round logo button for a sign-in provider. Each piece is stateless. It shows the
 * values it is given and reports every edit, tick or tap through its callbacks, so a field only
 * changes once the caller stores the new value and passes it back. The role switch only reports a
 * pick, and showing the matching field group is left to the caller.
 */
package app.ui.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.auth5.LoginState
import app.receipt.textField
import inputs.PasswordTextField
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/** Owner or staff sign-in, as two segments. */
@Composable
fun RoleSelector(
    selectedRole: LoginState,
    onRoleSelected: (LoginState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The entries come in declaration order, and that order sets both where each segment sits and
    // its shape.
    val roles = LoginState.entries
    SingleChoiceSegmentedButtonRow(modifier) {
        // The index and the entry count go to itemShape so that the first and last segments get
        // the rounded outer ends.
        roles.forEachIndexed { index, role ->
            SegmentedButton(
                selected = role == selectedRole,
                onClick = { onRoleSelected(role) },
                shape = SegmentedButtonDefaults.itemShape(index, roles.size),
            ) {
                // Any entry other than OWNER is labelled "Staff", so a third role would also show
                // as "Staff".
                Text(if (role == LoginState.OWNER) "Owner" else "Staff")
            }
        }
    }
}

/** The owner's e-mail and password, "Remember me" and the forgotten-password link. */
@Composable
fun OwnerLoginFields(
    email: String,
    onEmailChange: (String) -> Unit,
    password: String,
    onPasswordChange: (String) -> Unit,
    rememberMe: Boolean,
    onRememberMeChange: (Boolean) -> Unit,
    onForgotPassword: () -> Unit,
) {
    // This puts a 16 dp gap between each field and the row below it.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The Email keyboard type only changes the on-screen keyboard. Nothing here checks the
        // address; the text goes to onEmailChange as typed.
        textField(
            value = email,
            onValueChange = onEmailChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = "ex: youremail@gmail.com",
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
            label = "Email",
        )
        PasswordTextField(password, onPasswordChange, Modifier.fillMaxWidth(), placeholder = "Password", label = "Password")
        // Vertical centring lines up the checkbox, its label and the link on one baseline.
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = rememberMe, onCheckedChange = onRememberMeChange)
            // A weight of 1f gives the label all the width left over, which pushes the link to the
            // row's end.
            Text("Remember me", style = MaterialTheme.typography.bodyMedium, modifier = Modifier.weight(1f))
            TextButton(onClick = onForgotPassword) { Text("Forgot password?") }
        }
    }
}

/** A staff member's provider code, employee ID and password. */
@Composable
fun StaffLoginFields(
    providerCode: String,
    onProviderCodeChange: (String) -> Unit,
    employeeId: String,
    onEmployeeIdChange: (String) -> Unit,
    password: String,
    onPasswordChange: (String) -> Unit,
) {
    // Staff sign-in has no "Remember me" box and no forgotten-password link.
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // No keyboard options are given for either staff field, so both use the default text
        // keyboard.
        textField(
            value = providerCode,
            onValueChange = onProviderCodeChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = "Kode provider",
            label = "Kode Provider",
        )
        textField(
            value = employeeId,
            onValueChange = onEmployeeIdChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = "ID karyawan",
            label = "ID Karyawan",
        )
        // The password field is set up the same way as the owner's.
        PasswordTextField(password, onPasswordChange, Modifier.fillMaxWidth(), placeholder = "Password", label = "Password")
    }
}

/** A round button with a sign-in provider's logo. */
@Composable
fun SocialLoginButton(
    icon: DrawableResource,
    contentDescription: String,
    onClick: () -> Unit,
) {
    // The button is 48 dp across, with a 24 dp logo centred inside it.
    OutlinedIconButton(onClick = onClick, modifier = Modifier.size(48.dp)) {
        // contentDescription is what accessibility services read, since the logo has no visible
        // text.
        androidx.compose.foundation.Image(
            painter = painterResource(icon),
            contentDescription = contentDescription,
            modifier = Modifier.size(24.dp),
        )
    }
}
