/*
 * Runs one of two suspend actions chosen by mode. Mode 0 resends verification for the email of an
 * EmailVerification screen. Any other mode submits the email of a ResetPasswordVerification screen
 * through the component's email submit use case. A screen of the wrong type makes the cast throw
 * ClassCastException.
 */
package app.navigation2

import auth.dto.AuthApiClient2
import kotlinx.coroutines.CoroutineScope

class CoroutineActionLambda(
  val repository: AuthComponent,
  val action: Screen,
  val mode: Int,
) : suspend (CoroutineScope) -> Unit {
  public override suspend fun invoke(p1: CoroutineScope) {
    when {
      mode == 0 -> {
        val email = (action as EmailVerification).email
        // The resend endpoint is on the signed-in auth client the component holds.
        val authClient: AuthApiClient2 = repository.authClientHolder.authApiClient
        authClient.resendVerification(email)
      }
      else -> {
        val email = (action as ResetPasswordVerification).email
        val pinViewModel = repository.emailSubmitUseCase
        pinViewModel.submitEmail(email)
      }
    }
  }
}
