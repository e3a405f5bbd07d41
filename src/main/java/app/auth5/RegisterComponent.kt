/*
 * Holds the sign-up screen's state as observable values (name, email, password, loading flag and
 * an error holder starting at ErrorHolder(null)) next to the supplied register and navigation
 * callbacks. Each field setter builds a TextSetterLambda with this component and its own index (0,
 * 1 or 2) and invokes it with the typed text.
 */
package app.auth5

import app.auth2.TextSetterLambda
import app.dashboard.SerializerFactory
import app.navigation2.NavigationAction
import app.ui.screens.ScreenIntentLambda
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue

class RegisterComponent(
    val componentContext: ComponentContext,
    val onRegister: ScreenIntentLambda,
    val onLoginClick: NavigationAction,
    val onTermsClick: SerializerFactory,
    val onPrivacyClick: SerializerFactory
) : ComponentContext by componentContext {

    val name = MutableValue("")
    val email = MutableValue("")
    val password = MutableValue("")
    val isLoading = MutableValue(false)
    val state = MutableValue(ErrorHolder(null))

    // The sign-up screen's field setters.
    fun onNameChange(value: String) { TextSetterLambda(this, 0).invoke(value) }
    fun onEmailChange(value: String) { TextSetterLambda(this, 1).invoke(value) }
    fun onPasswordChange(value: String) { TextSetterLambda(this, 2).invoke(value) }
}
