/*
 * Builds the reset-password screen from a ResetPasswordComponent. It subscribes to three of the
 * component's values, checks the email text against emailPattern and derives an optional error
 * message. It then passes all of these to the content lambda from AuthFormContent.resetPasswords,
 * which it applies to the Scaffold's padding.
 */
package app.auth2

import androidx.compose.foundation.layout.d_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import app.auth5.ResetPasswordComponent
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import l2.n_2

val emailPattern = Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

// Forgot password screen: email entry whose format is checked against emailPattern.
@Suppress("UNCHECKED_CAST")
@Composable
fun EmailField(component: ResetPasswordComponent, modifier: Modifier = Modifier) {

    val focusManager = LocalFocusManager.current
    val email = component.email.subscribeAsState()
    val isError = component.isLoading.subscribeAsState()
    val isSubmitted = component.isSubmitted.subscribeAsState()

    val isValid = emailPattern.matches(email.value)

    val emailError = when {

        // A message appears only when the isLoading value is true, the email is non-empty and the
        // pattern fails, so an empty field never shows one.
        isError.value && email.value.isNotEmpty() && !isValid -> "Please enter a valid email address"

        else -> null

    }

    // remember keeps a single SemanticsLambda(1) across recompositions; that index passes the
    // "Forgot password screen" label to w_2.f.
    Scaffold(
        modifier = n_2.b(d_2.c, false, remember { SemanticsLambda(1) } as (Any?) -> Unit),
        topBar = {
            // The "Reset your password" bar with its back button (ScreenBodyLambdaAlt).
            val bar = remember(component) { ScreenBodyLambdaAlt(component, 1) }
            (bar as (Any?, Any?) -> Any?)(u0.q_2.wrap(androidx.compose.runtime.currentComposer), 0)
        },
        containerColor = MaterialTheme.colorScheme.background,
    ) { paddingValues ->
        AuthFormContent.resetPasswords(
            focusManager = focusManager,
            resetPasswordComponent = component,
            errorMessage = emailError,
            email = email,
            isFormValid = isValid,
            isLoading = isSubmitted
        )(paddingValues)
    }
}
