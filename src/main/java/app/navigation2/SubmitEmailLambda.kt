/*
 * Coroutine body for the register form. It marks the component as loading, clears its error and
 * calls the registration use case. On success it pushes an EmailVerification screen with the
 * returned email; on failure it shows the mapped error message. The component is read through a
 * shared reference, so that reference must be set before the block runs.
 */
package app.navigation2

import app.auth5.ErrorHolder
import app.auth5.RegisterComponent
import app.result.Failure
import app.result.Success
import app.serialization.RegisterResult
import com.arkivanov.decompose.router.stack.navigate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class SubmitEmailLambda(
    private val compRef: Ref.ObjectRef<RegisterComponent>,
    private val viewModel: AuthComponent,
    private val email: String,
    private val password: String,
    private val captcha: String
) : suspend (CoroutineScope) -> Unit {

    // Read on every access and fails like an unset lateinit property.
    private val comp: RegisterComponent
        get() = compRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property comp has not been initialized")

    override suspend operator fun invoke(p1: CoroutineScope) {
        comp.isLoading.value = true
        comp.state.value = ErrorHolder(null)
        // The captcha value is sent as confirmPassword.
        val result = viewModel.registerUseCase.register(
            email = email,
            password = password,
            confirmPassword = captcha
        )
        when (result) {
            is Success -> {
                comp.isLoading.value = false
                // The new screen goes on top of the current stack, so popping it returns to the
                // screen that was on top before.
                viewModel.stackNavigation.navigate({ stack ->
                    stack + EmailVerification((result.value as RegisterResult).email)
                })
            }

            is Failure -> {
                comp.state.value = ErrorHolder(
                    message = viewModel.errorMessage(result.error)
                )
                comp.isLoading.value = false
            }
        }
    }
}
