/*
 * Holds the login screen's state as separate observable values, one per field plus loading and
 * error. It also holds the actions passed in for sign-in, registration, password recovery and four
 * social providers. The screen changes fields through the on...Change methods and reads the
 * no-argument lambdas for its links and provider buttons. The context is delegated, so the
 * component acts as its own ComponentContext.
 */
package app.auth5

import app.auth2.StateSetterLambda
import app.dashboard.SerializerFactory
import app.navigation2.NavigationAction
import app.navigation2.SubmitCredentialsAction
import com.arkivanov.decompose.ComponentContext
import app.ui.screens.DispatchLambda
import com.arkivanov.decompose.value.MutableValue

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
     * The role starts as LoginState.OWNER until onRoleChange sets another.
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
     * Starts as ErrorHolder(null), the same initial error state the other auth components use.
     */
    val state = MutableValue(initialValue = ErrorHolder(null))

    // The login screen's callbacks: each field's setter, sign-in, and the links.
    fun onRoleChange(value: LoginState) { StateSetterLambda(this, 0).invoke(value) }
    fun onEmailChange(value: String) { StateSetterLambda(this, 1).invoke(value) }
    fun onPasswordChange(value: String) { StateSetterLambda(this, 2).invoke(value) }
    fun onRememberMeChange(value: Boolean) { StateSetterLambda(this, 3).invoke(value) }
    fun onProviderCodeChange(value: String) { StateSetterLambda(this, 4).invoke(value) }
    fun onEmployeeIdChange(value: String) { StateSetterLambda(this, 5).invoke(value) }
    fun onStaffPasswordChange(value: String) { StateSetterLambda(this, 6).invoke(value) }
    fun signIn() { DispatchLambda(this, 20).invoke() }
    /**
     * Each lambda looks up its constructor action only when called, giving the screen plain () ->
     * Unit callbacks. The four provider lambdas call their SerializerFactory with no arguments.
     */
    val onForgotPassword: () -> Unit = { onForgotPasswordClick.invoke() }
    val onSignUp: () -> Unit = { onRegisterClick.invoke() }
    val onGoogleSignIn: () -> Unit = { onGoogleLogin.invoke() }
    val onFacebookSignIn: () -> Unit = { onFacebookLogin.invoke() }
    val onAppleSignIn: () -> Unit = { onAppleLogin.invoke() }
    val onXSignIn: () -> Unit = { onTwitterLogin.invoke() }
}
