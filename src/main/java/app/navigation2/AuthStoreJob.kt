package app.navigation2

import app.auth4.AuthRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The sign-out launched when the user logs out (ActionLambda2 kind 11): ends the session and clears the tokens. */
class AuthStoreJob(private val store: AuthRepository, private val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.logout()
    }
}
