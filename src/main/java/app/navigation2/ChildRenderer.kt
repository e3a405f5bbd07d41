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
        // Throws ClassCastException if the child instance is not an auth flow child.
        val child = created.instance as Child2

        // Determine screen name for logging
        val screenName = when (child) {
            is Child2.Splash -> "Splash"
            is Child2.Onboarding -> "Onboarding"
            is Login -> "Login"
            is Register -> "Register"
            is ForgotPassword -> "ForgotPassword"
            is app.auth5.EmailVerification -> "EmailVerification"
            is app.auth5.EmailVerified -> "EmailVerified"
            is app.auth5.ResetPasswordVerification -> "ResetPasswordVerification"
            is app.auth5.SetNewPassword -> "SetNewPassword"
            is PasswordResetSuccess -> "PasswordResetSuccess"
        }

        // Keyed on the name, so recomposition of the same screen never logs again; only a change
        // of screen relaunches it.
        LaunchedEffect(
            screenName
        ) { ScreenViewLambda(screenName).invoke(this) }

        when (child) {
            is Child2.Splash -> {
                // Keyed on viewModel, so one dispatcher survives recompositions until the view
                // model changes.
                val load = remember(
                    viewModel
                ) { ActionDispatcher(11, viewModel, stateHolder) }
                aboutScreen(load, null, false, null)
            }

            is Child2.Onboarding -> {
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

            is Login -> {
                WorkspaceContent(
                    child.component,
                    null
                )
            }

            is Register -> {
                registerScreen(child.component, null)
            }

            is ForgotPassword -> {
                EmailField(
                    child.component,
                    null
                )
            }

            is app.auth5.EmailVerification -> {
                ComponentCard(
                    child.component,
                    null
                )
            }

            is app.auth5.EmailVerified -> {
                ComponentContainer(
                    child.component,
                    null
                )
            }

            is app.auth5.ResetPasswordVerification -> {
                otpInputField(
                    child.component,
                    null
                )
            }

            is app.auth5.SetNewPassword -> {
                PasswordForm(
                    child.component,
                    null
                )
            }

            is PasswordResetSuccess -> {
                ErrorContent(
                    child.component,
                    null
                )
            }
        }
    }



}
