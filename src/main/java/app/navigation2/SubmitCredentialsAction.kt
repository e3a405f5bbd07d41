package app.navigation2

import kotlin.jvm.internal.Ref

class SubmitCredentialsAction(
    val viewModel: AuthViewModel,
    val component: Ref.ObjectRef<*>,
    val kind: Int
) : (String, String) -> Unit {
    /**
     * kind 0 starts SignInCoroutine; any other value starts PaginatedCitiesContinuation with the
     * same arguments.
     */
    override fun invoke(email: String, password: String) {
        when (kind) {
            0 -> bc.k0_2.r(viewModel.scope, null, SignInCoroutine(component, viewModel, email, password, null), 3)
            else -> bc.k0_2.r(viewModel.scope, null, PaginatedCitiesContinuation(component, viewModel, email, password, null), 3)
        }
    }
}
