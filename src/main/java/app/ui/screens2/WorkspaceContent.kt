package app.ui.screens2

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import app.auth5.LoginComponent
import app.ui.screens.ScreenContent6
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * The login screen: the component's fields as states, drawn by ScreenContent6's sign-in body on a
 * soft vertical gradient.
 */
@Composable
fun WorkspaceContent(component: LoginComponent, modifier: Modifier? = null) {
    val role = component.mode.subscribeAsState()
    val email = component.email.subscribeAsState()
    val password = component.password.subscribeAsState()
    val rememberMe = component.rememberMe.subscribeAsState()
    val providerCode = component.firstName.subscribeAsState()
    val employeeId = component.lastName.subscribeAsState()
    val staffPassword = component.phone.subscribeAsState()
    val error = component.state.subscribeAsState()
    val isLoading = component.isLoading.subscribeAsState()
    val colors = MaterialTheme.colorScheme
    val brush = remember(colors) { Brush.verticalGradient(listOf(colors.primaryContainer.copy(alpha = 0.25f), colors.surface)) }
    val body = remember(component, brush) {
        ScreenContent6(
            brush, component, role, email, password, rememberMe, providerCode, employeeId,
            staffPassword, error, isLoading, 2
        )
    }
    Scaffold(modifier = modifier ?: Modifier) { padding -> body(padding) }
}
