/*
 * Suspend action that reports through onResult whether any of the five text states, including
 * name, is non-null or acceptedTerms is true. It has no forced flag, counts empty strings as input
 * and ignores its scope.
 */
package app.navigation2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class HasAnyTextInput(
    val onResult: (Boolean) -> Unit,
    val email: MutableState<String?>,
    val password: MutableState<String?>,
    val confirmPassword: MutableState<String?>,
    val otp: MutableState<String?>,
    val name: MutableState<String?>,
    val acceptedTerms: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onResult(
            email.value != null || password.value != null || confirmPassword.value != null || otp.value != null || name.value != null || acceptedTerms.value
        )
    }
}
