package app.auth5

import app.navigation2.NavigationAction
import app.navigation2.SubmitCredentialsAction
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue

/**
 * Both password fields start empty. This class holds them but never compares them.
 */
class SetPasswordComponent(
    val componentContext: ComponentContext,
    val onSetPassword: SubmitCredentialsAction,
    val onBack: NavigationAction
) : ComponentContext by componentContext {

    val password = MutableValue("")
    val confirmPassword = MutableValue("")
    val isLoading = MutableValue(false)
}
