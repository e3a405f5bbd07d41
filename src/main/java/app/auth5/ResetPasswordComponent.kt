package app.auth5

import app.ui.screens.DispatchLambda
import app.cache.ActionDispatcher
import app.navigation2.NavigationAction
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue

class ResetPasswordComponent(
    componentContext: ComponentContext,
    val onResetPassword: ActionDispatcher,
    @JvmField val onBack: NavigationAction
): ComponentContext by componentContext {
    /**
     * The form starts empty and idle. isSubmitted is tracked separately from isLoading.
     */
    val email = MutableValue(initialValue = "")
    val isLoading = MutableValue(initialValue = false)
    val isSubmitted = MutableValue(initialValue = false)

    // The forgot-password screen's callbacks: the typed address (the first commit's setter, CacheRowMapper kind 14), the keyboard's action (marks the
    // form as submitted, so a malformed address shows its error).
    fun onEmailChange(value: String) { app.cache.CacheRowMapper<String, Unit>(this, 14)(value) }
    fun onSubmit() { DispatchLambda(this, 19).invoke() }
}
