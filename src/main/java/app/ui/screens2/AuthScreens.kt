/*
 * Draws the auth flow's screens in Compose: the two code-entry screens (e-mail verification and
 * password-reset code), the new-password form, two confirmation screens that lead to the login,
 * and the first-start intro. Each form screen subscribes to its component's values with
 * subscribeAsState, so it recomposes whenever the component changes them. It then builds a body
 * from AuthFormContent or ComposeSectionLambda and runs that body inside a Scaffold. Every top bar
 * is a lowered lambda that `lowered` casts to a two-argument function and calls with the wrapped
 * current composer and a changed mask of 0. The two confirmation screens share ContinueToLogin and
 * differ only in their texts and semantics lambdas.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.auth2.AuthFormContent
import app.auth2.ScreenBodyLambda
import app.auth2.ScreenBodyLambdaB
import app.auth2.ScreenBodyLambdaC
import app.auth5.ContinueToLoginComponent
import app.auth5.EmailVerificationComponent
import app.auth5.SetPasswordComponent
import app.auth5.VerifyComponent
import app.notifications.OTP_LENGTH
import app.receipt.primaryButton
import app.state2.PasswordError
import app.state2.PasswordRules
import app.state2.ValidState
import app.ui.screens.ComposeSectionLambda
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/** Draws a lowered (Composer, changed) body, such as the auth screens' top bars, with this composition's composer. */
@Composable
@Suppress("UNCHECKED_CAST")
internal fun lowered(body: Any) {
    (body as (Any?, Any?) -> Any?)(u0.q_2.wrap(currentComposer), 0)
}

/** The e-mail verification screen: the six-digit code sent at sign-up, and its resend. */
@Composable
fun ComponentCard(component: EmailVerificationComponent, modifier: Modifier? = null) {
    val focusManager = LocalFocusManager.current
    // The completeness flag is recomputed from the code on each recomposition, so it stays false
    // until the code's length equals OTP_LENGTH exactly, one digit short is still false.
    val code = component.code.subscribeAsState()
    val isLoading = component.isLoading.subscribeAsState()
    val state = component.state.subscribeAsState()
    // The form receives the state holders rather than their values, so it reads them itself; only
    // the completeness flag is passed as a plain value.
    val content = AuthFormContent.emailVerification(
        focusManager, component, code, code.value.length == OTP_LENGTH, state, isLoading,
    )
    // remember(component) keeps one top-bar lambda across recompositions and builds a new one only
    // when a different component arrives.
    Scaffold(modifier = modifier ?: Modifier, topBar = { lowered(remember(component) { ScreenBodyLambda(component, 1) }) }) {
        content(it)
    }
}

/** The reset-code screen of a forgotten password. */
@Composable
fun otpInputField(component: VerifyComponent, modifier: Modifier? = null) {
    // Works the same way as ComponentCard, with VerifyComponent and AuthFormContent.verify in
    // place of the e-mail verification pair.
    val focusManager = LocalFocusManager.current
    val code = component.code.subscribeAsState()
    val isLoading = component.isLoading.subscribeAsState()
    val state = component.state.subscribeAsState()
    val content = AuthFormContent.verify(
        focusManager, component, code, code.value.length == OTP_LENGTH, state, isLoading,
    )
    // The top bar is remembered per component, as in ComponentCard.
    Scaffold(modifier = modifier ?: Modifier, topBar = { lowered(remember(component) { ScreenBodyLambdaB(component, 1) }) }) {
        content(it)
    }
}

/**
 * The new-password screen. The two entries must match, and the new one must meet PasswordRules,
 * before the reset can be sent.
 */
@Composable
fun PasswordForm(component: SetPasswordComponent, modifier: Modifier? = null) {
    val password = component.password.subscribeAsState()
    val confirmPassword = component.confirmPassword.subscribeAsState()
    val isLoading = component.isLoading.subscribeAsState()
    // Once both are typed, the first check that fails is named, in the sign-up's order (RegisterUseCase): the rules, then the match.
    val check = PasswordRules.validate(password.value)
    // Examples: an empty confirmation gives null even when the password breaks the rules; a
    // password that breaks the rules with any typed confirmation names the rule, not the mismatch;
    // a password that meets the rules with a different confirmation gives "Passwords do not
    // match".
    val errorMessage = when {
        confirmPassword.value.isEmpty() -> null
        check is PasswordError -> PasswordRules.errorMessage(check.reason)
        confirmPassword.value != password.value -> "Passwords do not match"
        else -> null
    }
    // meetsRules ignores the confirmation, so the body receives both this flag and errorMessage
    // and can tell a rule failure from a mismatch.
    val meetsRules = check is ValidState
    // A single remembered connection that overrides nothing, so its callbacks keep their defaults
    // and consume no scroll.
    val scrollConnection = remember { object : NestedScrollConnection {} }
    val body = ComposeSectionLambda(scrollConnection, component, errorMessage, password, confirmPassword, meetsRules, isLoading)
    Scaffold(modifier = modifier ?: Modifier, topBar = { lowered(remember(component) { ScreenBodyLambdaC(component, 1) }) }) {
        body(it)
    }
}

/** After the e-mail address is verified: on to the login. */
@Composable
fun ComponentContainer(component: ContinueToLoginComponent, modifier: Modifier? = null) =
    ContinueToLogin(
        component, modifier, remember { accounts.ResultMapper(29) }, null, "Email verified",
        "Your email address has been verified. You can now sign in to your account.",
    )

/** After the password is reset: on to the login. */
@Composable
fun ErrorContent(component: ContinueToLoginComponent, modifier: Modifier? = null) =
    ContinueToLogin(
        component, modifier, remember { app.auth2.SemanticsLambda(9) }, remember { app.auth2.SemanticsLambda(10) }, "Password reset successful",
        "Your password has been changed. Sign in with your new password.",
    )

/**
 * The shared layout of the two confirmation screens. A null titleSemantics still applies a
 * semantics modifier to the title, but that modifier adds no properties.
 */
@Composable
private fun ContinueToLogin(
    component: ContinueToLoginComponent,
    modifier: Modifier?,
    screenSemantics: (Any?) -> Any?,
    titleSemantics: ((Any?) -> Any?)?,
    title: String,
    message: String,
) {
    // The screen's and its title's semantics are the first commit's lambdas (the screen's description, the title a heading).
    Scaffold(modifier = (modifier ?: Modifier).semantics { screenSemantics(this) }) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon has no content description; the title and message below it carry the
            // meaning.
            Icon(
                Icons.Filled.CheckCircle, contentDescription = null,
                modifier = Modifier.size(72.dp), tint = MaterialTheme.colorScheme.primary,
            )
            Spacer(Modifier.height(24.dp))
            // The title's semantics lambda receives this semantics receiver, just as the screen's
            // lambda does in the Scaffold modifier.
            Text(
                title, Modifier.semantics { titleSemantics?.invoke(this) },
                style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
            )
            Spacer(Modifier.height(8.dp))
            Text(
                message, textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(Modifier.height(32.dp))
            // The callback property is read inside the click lambda, so each tap calls whatever
            // the component holds at that moment.
            primaryButton("Continue to Login", { component.onContinueToLogin.invoke() }, Modifier.fillMaxWidth())
        }
    }
}

/** The intro shown on the first start; "Get Started" leaves it for the login for good. */
@Composable
fun onboardingScreen(onGetStarted: () -> Unit, modifier: Modifier? = null) {
    // A null modifier falls back to the plain Modifier, as on the other screens.
    Scaffold(modifier = modifier ?: Modifier) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(horizontal = 24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                "Welcome to Lumio",
                style = MaterialTheme.typography.headlineMedium.copy(fontWeight = FontWeight.Bold),
                color = MaterialTheme.colorScheme.primary,
            )
            Spacer(Modifier.height(12.dp))
            Text(
                "Run your laundry business in one place: orders, customers, outlets, stock and reports.",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(Modifier.height(40.dp))
            // A tap only calls the caller's onGetStarted; nothing on this screen records that the
            // intro was seen.
            primaryButton("Get Started", onGetStarted, Modifier.fillMaxWidth())
        }
    }
}
