package actions

import androidx.compose.runtime.State
import app.auth5.RegisterComponent

/**
 * The sign-up form's submit (kind 5, the one the form builds): hands the email, password and
 * confirmation as they stand to the component's onRegister.
 */
class StateActions(
    val actions: RegisterComponent,
    val email: State<*>,
    val password: State<*>,
    val confirm: State<*>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        actions.onRegister.invoke(email.value as String, password.value as String, confirm.value as String)
    }
}
