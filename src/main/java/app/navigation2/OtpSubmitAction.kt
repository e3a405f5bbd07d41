/*
 * Code-submit callback for verification screens. The constructor used sets kind, and both take the
 * same three values in a different order. Kind 0 passes a VerifyOtpLambda for the code to
 * bc.k0_2.r with the view model's scope. Kind 1 clears the component's error, stores the code as
 * lastInput and pushes SetNewPassword for the reset screen's email.
 */
package app.navigation2

import app.auth5.EmailVerificationComponent
import app.auth5.ErrorHolder
import com.arkivanov.decompose.router.stack.push
import app.auth5.VerifyComponent
import kotlin.jvm.internal.Ref

class OtpSubmitAction : (String) -> Unit {
    val kind: Int
    val component: Ref.ObjectRef<VerifyComponent?>
    val viewModel: AuthViewModel
    val state: Screen

    constructor(component: Ref.ObjectRef<VerifyComponent?>, viewModel: AuthViewModel, state: Screen) {
        kind = 1
        this.component = component
        this.viewModel = viewModel
        this.state = state
    }

    constructor(viewModel: AuthViewModel, component: Ref.ObjectRef<VerifyComponent?>, state: Screen) {
        kind = 0
        this.viewModel = viewModel
        this.component = component
        this.state = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(code: String) {
        when (kind) {
            0 -> bc.k0_2.r(viewModel.scope, null, VerifyOtpLambda(component as Ref.ObjectRef<EmailVerificationComponent>, viewModel, state, code), 3)
            else -> {
                (component.element ?: throw UninitializedPropertyAccessException("comp")).isLoading.value = true
                // Each step reads component.element again and throws
                // UninitializedPropertyAccessException when it is null, so the ref must be filled
                // before the callback runs. isLoading goes true and back to false within this one
                // call.
                val pending = component.element ?: throw UninitializedPropertyAccessException("comp")
                pending.state.value = ErrorHolder(null)
                viewModel.lastInput = code
                (component.element ?: throw UninitializedPropertyAccessException("comp")).isLoading.value = false
                // state must be a ResetPasswordVerification here; any other Screen throws ClassCastException.
                val email = (state as ResetPasswordVerification).email
                viewModel.stackNavigation.push(SetNewPassword(email))
            }
        }
    }
}
