package app.auth5

import app.dashboard.SerializerFactory
import app.navigation2.NavigationAction
import app.ui.screens.ScreenIntentLambda
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue

/**
 * Registration form state that the screen observes through MutableValue. Every text field starts
 * empty, loading starts false and there is no error.
 */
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
}
