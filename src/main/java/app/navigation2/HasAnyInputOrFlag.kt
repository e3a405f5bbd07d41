/*
 * Suspend action that reports through onResult whether any of the four text states is non-null,
 * acceptedTerms is true or forced is set. An empty string counts as input; the scope argument is
 * unused.
 */
package app.navigation2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class HasAnyInputOrFlag(
    val onResult: (Boolean) -> Unit,
    val forced: Boolean,
    val email: MutableState<String?>,
    val password: MutableState<String?>,
    val confirmPassword: MutableState<String?>,
    val otp: MutableState<String?>,
    val acceptedTerms: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult(
            email.value != null || forced || password.value != null || confirmPassword.value != null || otp.value != null || acceptedTerms.value
        )
    }
}
