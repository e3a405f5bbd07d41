package app.navigation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.auth5.*
import app.cache.ActionDispatcher
import app.di.PreferenceStore
import app.ui.screens.CourierSelectLambda
import app.ui.screens2.*
import com.arkivanov.decompose.Child
import util.list.CoroutineScopeHolder

class ChildRenderer(
    private val viewModel: AuthComponent,
    private val lifecycle: CoroutineScopeHolder,
    private val preferences: PreferenceStore,
    private val stateHolder: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(
        created: Child.Created<*, *>
    ) {
        // Throws ClassCastException if the child instance is not an AuthChild.
        val child = created.instance as AuthChild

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

        // Keyed on the name, so recomposition of the same screen never logs again; only a change
        // of screen relaunches it.
        LaunchedEffect(
            screenName
        ) { ScreenViewLambda(screenName).invoke(this) }

        when (child) {
            is Splash -> {
                // Keyed on viewModel, so one dispatcher survives recompositions until the view
                // model changes.
                val load = remember(
                    viewModel
                ) { ActionDispatcher(11, viewModel, stateHolder) }
                aboutScreen(load, null, false, null)
            }

            is Onboarding -> {
                // Rebuilt only when lifecycle, preferences or viewModel change, keeping the action
                // stable across recompositions.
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
                WorkspaceContent(
                    child.loginComponent,
                    null
                )
            }

            is RegisterChild -> {
                registerScreen(child.registerComponent, null)
            }

            is ForgotPasswordChild -> {
                EmailField(
                    child.forgotPasswordComponent,
                    null
                )
            }

            is EmailVerificationChild -> {
                ComponentCard(
                    child.emailVerificationComponent,
                    null
                )
            }

            is EmailVerifiedChild -> {
                ComponentContainer(
                    child.emailVerifiedComponent,
                    null
                )
            }

            is ResetPasswordVerificationChild -> {
                otpInputField(
                    child.resetPasswordVerificationComponent,
                    null
                )
            }

            is SetNewPasswordChild -> {
                PasswordForm(
                    child.setNewPasswordComponent,
                    null
                )
            }

            is PasswordResetSuccessChild -> {
                ErrorContent(
                    child.passwordResetSuccessComponent,
                    null
                )
            }
        }
    }



}
