package app.auth5

import app.dashboard.SerializerFactory
import app.navigation2.NavigationAction
import app.navigation2.SubmitCredentialsAction
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue

/**
 * Keeps login form state. The four social-login callbacks all share the SerializerFactory type.
 */
class LoginComponent(
    componentContext: ComponentContext,
    val onLogin: SubmitCredentialsAction,
    val onRegisterClick: NavigationAction,
    val onForgotPasswordClick: NavigationAction,
    val onGoogleLogin: SerializerFactory,
    val onFacebookLogin: SerializerFactory,
    val onAppleLogin: SerializerFactory,
    val onTwitterLogin: SerializerFactory,
) : ComponentContext by componentContext {
    /**
     * Starts in OWNER mode, with name and phone fields kept alongside the email and password.
     */
    val mode = MutableValue(LoginState.OWNER)
    val email = MutableValue(initialValue = "")
    val password = MutableValue(initialValue = "")
    val rememberMe = MutableValue(initialValue = false)
    val firstName = MutableValue(initialValue = "")
    val lastName = MutableValue(initialValue = "")
    val phone = MutableValue(initialValue = "")
    val isLoading = MutableValue(initialValue = false)
    /**
     * Starts with an ErrorHolder wrapping null.
     */
    val state = MutableValue(initialValue = ErrorHolder(null))
}
