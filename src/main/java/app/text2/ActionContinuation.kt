package app.text2

import app.auth5.LoginComponent
import app.customer.loadForEdit
import app.customer.save
import app.navigation2.AuthComponent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend bodies launched on a scope, picked by kind; first and second are what that body works
 * on. Kind 10 runs after a successful sign-in: the auth flow resolves the signed-in user's role and
 * leaves for it, and the login form stops showing progress. Kinds 7 and 8 load a customer into the
 * customer form and save the form.
 */
class ActionContinuation(
    private val first: Any?,
    private val second: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            10 -> {
                val auth = first as AuthComponent
                val login = second as LoginComponent
                auth.resolveLogin()
                login.isLoading.value = false
            }
            7 -> (first as app.customer.CustomerFormViewModel).loadForEdit(second as String)
            8 -> (second as app.customer.CustomerFormViewModel).save(first as app.customer.CustomerFormState)
        }
    }
}
