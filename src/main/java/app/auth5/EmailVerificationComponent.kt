/*
 * Holds the email-verification screen's observable state: the typed code, a loading flag and an
 * error holder that starts with null. It sits next to the actions for submitting the code,
 * resending it and going back, and shares its component context by delegation.
 */
package app.auth5

import app.navigation2.LaunchAction
import app.navigation2.NavigationAction
import app.navigation2.OtpSubmitAction
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue

class EmailVerificationComponent(
    componentContext: ComponentContext,
    val email: String,
    val onVerify: OtpSubmitAction,
    val onResendCode: LaunchAction,
    @JvmField val onBack: NavigationAction,
) : ComponentContext by componentContext {
    val code = MutableValue(initialValue = "")
    val isLoading = MutableValue(initialValue = false)
    val state = MutableValue(initialValue = ErrorHolder(null))

    // The typed code through the first commit's setter (CacheRowMapper kind 13).
    fun onCodeChange(value: String) { app.cache.CacheRowMapper<String, Unit>(this, 13)(value) }
}
