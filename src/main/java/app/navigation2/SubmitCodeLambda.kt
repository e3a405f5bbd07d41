/*
 * Logs in with an order id and code inside a coroutine. It raises a loading flag and clears any
 * earlier error first. On success it launches follow-up work on the view model's scope. On failure
 * it shows a mapped error message and drops the loading flag.
 */
package app.navigation2

import app.auth5.ErrorHolder
import app.auth5.LoginComponent
import app.flow.ActionsHolder
import app.result.Failure
import app.result.Success
import app.text2.ActionContinuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class SubmitCodeLambda(
    private val compRef: Ref.ObjectRef<LoginComponent>,
    private val viewModel: AuthComponent,
    private val orderId: String,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val comp = compRef.element
            ?: throw UninitializedPropertyAccessException("lateinit property comp has not been initialized")
        comp.isLoading.value = true
        // Clearing the error before the call keeps an old failure message from showing during a
        // retry.
        comp.state.value = ErrorHolder(null)
        val result = viewModel.loginUseCase.login(orderId, code)
        when (result) {
            is Success -> {
                // Loading is not cleared on this path. The launched continuation receives both the
                // view model and the component.
                ActionsHolder.launch(viewModel.scope, null, ActionContinuation(viewModel, comp, null, 10), 3)
            }
            is Failure -> {
                comp.state.value = ErrorHolder(viewModel.errorMessage(result.error))
                comp.isLoading.value = false
            }
        }
    }
}
