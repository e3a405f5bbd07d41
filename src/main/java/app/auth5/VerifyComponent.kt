/*
 * Holds the verification screen's typed code, loading flag and error holder for the given email,
 * with the supplied verify, resend and back actions. Code edits go through a CacheRowMapper built
 * with this component and 15.
 */
package app.auth5

import app.navigation2.LaunchAction
import app.navigation2.NavigationAction
import app.navigation2.OtpSubmitAction
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue

class VerifyComponent(
    val componentContext: ComponentContext,
    val email: String,
    val onVerify: OtpSubmitAction,
    val onResendCode: LaunchAction,
    @JvmField val onBack: NavigationAction
) : ComponentContext by componentContext {

    val code = MutableValue("")
    val isLoading = MutableValue(false)
    val state = MutableValue(ErrorHolder(null))

    // The typed code through the first commit's setter (CacheRowMapper kind 15).
    fun onCodeChange(value: String) { app.cache.CacheRowMapper<String, Unit>(this, 15)(value) }
}
