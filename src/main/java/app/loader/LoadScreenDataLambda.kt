package app.loader

import app.navigation2.AuthComponent
import app.navigation2.LoginRoute
import com.arkivanov.decompose.router.stack.replaceAll
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend bodies launched when a screen opens, picked by kind. Kind 21 is the splash's auto-login:
 * a stored session that is still valid (or can be refreshed) goes on to the signed-in user's role;
 * otherwise the login form replaces the splash.
 */
class LoadScreenDataLambda(
    private val first: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            21 -> {
                val auth = first as AuthComponent
                if (!auth.checkAutoLogin()) {
                    auth.stackNavigation.replaceAll(LoginRoute.INSTANCE)
                }
            }
        }
    }
}
