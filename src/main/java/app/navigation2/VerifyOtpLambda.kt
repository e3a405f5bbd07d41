/*
 * Verifies an email one-time code inside a coroutine. It raises loading, clears any error and
 * checks the code's format locally. The API is called only for a well-formed code. The result
 * either pushes the verified screen or shows the mapped error.
 */
package app.navigation2

import app.auth5.EmailVerificationComponent
import app.auth5.ErrorHolder
import app.result.Failure
import app.result.ParseError
import app.result.Success
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class VerifyOtpLambda(
    private val compRef: Ref.ObjectRef<EmailVerificationComponent>,
    private val viewModel: AuthComponent,
    private val request: Screen,
    private val otp: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val comp = compRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property comp has not been initialized")
        comp.isLoading.value = true
        comp.state.value = ErrorHolder(null)
        
        // The request must be an EmailVerification screen. Any other Screen throws
        // ClassCastException before any check runs.
        val email = (request as EmailVerification).email
        
        // The code needs exactly six characters, all digits. "123456" goes to the server, while
        // "12345" or "12a456" fail here with no network call.
        val result = if (otp.length == 6 && otp.all { it.isDigit() }) {
            viewModel.loginUseCase2.authRepository.apiClient.verifyEmail(email, otp)
        } else {
            // A local format failure takes the same Failure branch as a server error, so it is
            // shown through errorMessage as well.
            Failure(ParseError(mapOf("otp" to "Please enter a valid 6-digit code")))
        }
        
        when (result) {
            is Success -> {
                // On success, loading is cleared before the push, so the flag is down when the new
                // screen appears.
                comp.isLoading.value = false
                viewModel.stackNavigation.navigate(
                    { stack -> stack + EmailVerified.INSTANCE },
                    { _, _ -> },
                )
            }
            is Failure -> {
                comp.state.value = ErrorHolder(viewModel.errorMessage(result.error))
                comp.isLoading.value = false
            }
        }
    }
}
