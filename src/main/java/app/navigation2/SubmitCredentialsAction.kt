package app.navigation2

import app.auth5.LoginComponent
import app.auth5.SetPasswordComponent
import kotlin.jvm.internal.Ref

class SubmitCredentialsAction(
    val viewModel: AuthViewModel,
    val component: Ref.ObjectRef<*>,
    val kind: Int
) : (String, String) -> Unit {
    /**
     * kind 0 starts the sign-in (SubmitCodeLambda); any other value starts the new-password
     * submit (VerifyCodeAction) with the same arguments.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(email: String, password: String) {
        when (kind) {
            0 -> bc.k0_2.r(viewModel.scope, null, SubmitCodeLambda(component as Ref.ObjectRef<LoginComponent>, viewModel, email, password), 3)
            else -> bc.k0_2.r(viewModel.scope, null, VerifyCodeAction(component as Ref.ObjectRef<SetPasswordComponent>, viewModel, email, password), 3)
        }
    }
}
