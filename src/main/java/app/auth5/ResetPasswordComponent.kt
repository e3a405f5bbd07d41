package app.auth5

import app.cache.ActionDispatcher
import app.navigation2.NavigationAction
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue

class ResetPasswordComponent(
    componentContext: ComponentContext,
    val onResetPassword: ActionDispatcher,
    val onBack: NavigationAction
): ComponentContext by componentContext {
    /**
     * The form starts empty and idle. isSubmitted is tracked separately from isLoading.
     */
    val email = MutableValue(initialValue = "")
    val isLoading = MutableValue(initialValue = false)
    val isSubmitted = MutableValue(initialValue = false)
}
