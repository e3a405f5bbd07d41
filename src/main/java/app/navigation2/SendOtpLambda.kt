/*
 * Submits an email for password reset inside a coroutine. A submitting flag stays raised while the
 * call runs, and then the verification screen for that email is pushed onto the navigation stack.
 */
package app.navigation2

import app.auth5.ResetPasswordComponent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class SendOtpLambda(
    private val compRef: Ref.ObjectRef<ResetPasswordComponent>,
    private val viewModel: AuthComponent,
    private val email: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The component is read when the coroutine runs, not at construction, so it must be set by
        // then.
        val comp = compRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property comp has not been initialized")
        comp.isSubmitted.value = true
        viewModel.emailSubmitUseCase.submitEmail(email)
        // The flag is cleared and navigation happens only if submitEmail returns normally.
        comp.isSubmitted.value = false
        viewModel.stackNavigation.navigate(
            { stack -> stack + ResetPasswordVerification(email) },
            { _, _ -> },
        )
    }
}
