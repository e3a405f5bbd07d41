package app.ui.screens2

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.Modifier
import app.auth5.RegisterComponent
import app.outlet.FormScreenContent
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The sign-up screen: FormScreenContent's sign-up form over the component. The form's field
 * setters (TextSetterLambda kinds 0, 1, 2) write the email, password and repeated password into
 * the component's name, email and password values, so they are read back from those; the
 * confirmation error shows while the two passwords differ.
 */
@Composable
fun RegisterContent(component: RegisterComponent, modifier: Modifier? = null) {
    val email = component.name.subscribeAsState()
    val password = component.email.subscribeAsState()
    val confirm = component.password.subscribeAsState()
    val error = component.state.subscribeAsState()
    val isLoading = component.isLoading.subscribeAsState()
    val confirmError = if (confirm.value.isNotEmpty() && confirm.value != password.value) "Passwords do not match" else null
    val focusManager = LocalFocusManager.current
    val body = FormScreenContent(
        focusManager, component, confirmError,
        u0.p2_2.of(email), u0.p2_2.of(password), u0.p2_2.of(confirm), true,
        u0.p2_2.of(error), u0.p2_2.of(isLoading),
    )
    Scaffold(modifier = modifier ?: Modifier) { padding ->
        body.invoke(padding, u0.q_2.wrap(currentComposer), 0)
    }
}

/** The same screen under the name the auth flow's renderer calls. */
@Composable
fun registerScreen(component: RegisterComponent, modifier: Modifier? = null) = RegisterContent(component, modifier)
