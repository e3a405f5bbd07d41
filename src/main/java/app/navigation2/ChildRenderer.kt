/*
 * Renders the Compose UI for one child of the auth navigation stack. invoke casts the child's
 * instance to Child2, logs a screen view keyed on the screen's name, then picks the screen
 * composable for that child type. The Splash and Onboarding branches build action objects from
 * this class's view model, coroutine scope, preferences and boolean state, and remember them
 * across recompositions. Every other branch passes the child's own component straight to its
 * screen.
 */
package app.navigation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.auth2.EmailField
import app.auth5.*
import app.auth5.Splash
import app.auth5.EmailVerification as EmailVerificationChild
import app.auth5.EmailVerified as EmailVerifiedChild
import app.auth5.ForgotPassword as ForgotPasswordChild
import app.auth5.Login as LoginChild
import app.auth5.PasswordResetSuccess as PasswordResetSuccessChild
import app.auth5.Register as RegisterChild
import app.auth5.ResetPasswordVerification as ResetPasswordVerificationChild
import app.auth5.SetNewPassword as SetNewPasswordChild
import app.cache.ActionDispatcher
import app.di.PreferenceStore
import app.ui.screens.CourierSelectLambda
import app.ui.screens2.*
import com.arkivanov.decompose.Child
import kotlinx.coroutines.CoroutineScope

/**
 * Only the Splash and Onboarding branches use these dependencies; the other branches read
 * everything they need from the child itself.
 */
class ChildRenderer(
    private val viewModel: AuthComponent,
    private val lifecycle: CoroutineScope,
    private val preferences: PreferenceStore,
    private val stateHolder: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(
        created: Child.Created<*, *>
    ) {
        // Throws ClassCastException if the child instance is not an auth child (Child2).
        val child = created.instance as Child2

        // Determine screen name for logging
        val screenName = when (child) {
            is Splash -> "Splash"
            is Onboarding -> "Onboarding"
            is LoginChild -> "Login"
            is RegisterChild -> "Register"
            is ForgotPasswordChild -> "ForgotPassword"
            is EmailVerificationChild -> "EmailVerification"
            is EmailVerifiedChild -> "EmailVerified"
            is ResetPasswordVerificationChild -> "ResetPasswordVerification"
            is SetNewPasswordChild -> "SetNewPassword"
            is PasswordResetSuccessChild -> "PasswordResetSuccess"
        }

        // Because the effect is keyed on screenName, it runs when a screen first appears and again
        // only when the shown screen changes, not on every recomposition.
        LaunchedEffect(
            screenName
        ) { ScreenViewLambda(screenName).invoke(this) }

        when (child) {
            is Splash -> {
                // Keyed on viewModel, so the same dispatcher survives recompositions and is
                // rebuilt only when a different view model instance arrives.
                val load = remember(
                    viewModel
                ) { ActionDispatcher(11, viewModel, stateHolder) }
                aboutScreen(load, null, false, null)
            }

            is Onboarding -> {
                // The remembered action is rebuilt only if the scope, preferences or view model
                // instance changes; otherwise the existing one is reused.
                val action = remember(
                    lifecycle,
                    preferences,
                    viewModel
                ) {
                    CourierSelectLambda(
                        lifecycle,
                        viewModel,
                        preferences,
                        11
                    )
                }
                onboardingScreen(action, null)
            }

            is LoginChild -> {
                // From here on, each branch hands child.component to its screen composable,
                // passing null as the second argument where there is one, and uses no state from
                // this class.
                WorkspaceContent(
                    child.component,
                    null
                )
            }

            is RegisterChild -> {
                registerScreen(child.component, null)
            }

            is ForgotPasswordChild -> {
                EmailField(
                    child.component
                )
            }

            is EmailVerificationChild -> {
                ComponentCard(
                    child.component,
                    null
                )
            }

            is EmailVerifiedChild -> {
                ComponentContainer(
                    child.component,
                    null
                )
            }

            is ResetPasswordVerificationChild -> {
                otpInputField(
                    child.component,
                    null
                )
            }

            is SetNewPasswordChild -> {
                PasswordForm(
                    child.component,
                    null
                )
            }

            is PasswordResetSuccessChild -> {
                ErrorContent(
                    child.component,
                    null
                )
            }
        }
    }



}
