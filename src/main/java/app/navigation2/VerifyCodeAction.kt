/*
 * Runs as a coroutine body that submits a password reset: it sets the component's loading flag,
 * calls reauthenticate with the last entered input and both passwords, then clears the flag and
 * navigates. A Failure result pops the current screen off the stack, and a Success result clears
 * lastInput and pushes the password-reset success route.
 */
package app.navigation2

import app.auth5.SetPasswordComponent
import app.result.Failure
import app.result.Result2
import app.result.Success
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.push
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Submits the entered code together with the new password and leaves the screen
 * according to the result.
 */
class VerifyCodeAction(
    private val compRef: Ref.ObjectRef<SetPasswordComponent>,
    private val viewModel: AuthComponent,
    /** New password captured on the reset form. */
    private val newPassword: String,
    private val confirmPassword: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // compRef is read at each access, so the flag is set on whatever component the reference
        // holds at that moment.
        compRef.element.isLoading.value = true
        // lastInput is passed unchanged and cleared only after a success, so a failed attempt
        // leaves it in place.
        val result: Result2<*> = viewModel.sessionRepository.reauthenticate(viewModel.lastInput, newPassword, confirmPassword)
        when (result) {
            is Failure -> {
                compRef.element.isLoading.value = false
                // After a failure the screen is left with pop, and lastInput is not cleared.
                viewModel.stackNavigation.pop()
            }
            is Success -> {
                compRef.element.isLoading.value = false
                viewModel.lastInput = ""
                viewModel.stackNavigation.push(PasswordResetSuccessRoute.INSTANCE)
            }
        }
    }
}
