package app.navigation2

import auth.dto.AuthApiClient2

class CoroutineActionLambda(
  val repository: AuthComponent,
  val action: Screen,
  val mode: Int,
) {
  /**
   * Mode 0 needs action to be EmailVerification and any other mode needs
   * ResetPasswordVerification, otherwise the cast throws.
   */
  public suspend fun execute() {
    when {
      mode == 0 -> {
        val email = (action as EmailVerification).email
        val authRepositoryImpl = repository.loginUseCase2.authRepository
        val authClient = authRepositoryImpl.apiClient
        (authClient as AuthApiClient2).resendVerification(email)
      }
      else -> {
        val email = (action as ResetPasswordVerification).email
        val pinViewModel = repository.emailSubmitUseCase
        pinViewModel.submitEmail(email)
      }
    }
  }
}
