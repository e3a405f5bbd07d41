package app.navigation2

import app.auth3.AuthRepositoryUser
import androidx.compose.material3.DrawerState
import app.compose.material.invoke
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun clearOrderFlowCoroutine(
    firstStep: DrawerState,
    secondStep: AuthRepositoryUser,
    component: MainTabsComponent,
) {
    firstStep.invoke()
    secondStep.authRepository.logout()
    // The cached lists are keyed by entity alone: the next account must not read this one's.
    runCatching { app.config.EntityCacheStore().removeEntriesWithPrefix("") }
    // Cleared before onLogoutCallback runs, so later state saves store null.
    component.orderFlowSnapshot = null
    component.onLogoutCallback()
}

/**
 * The logout launched from the drawer (LaunchTask): closes the drawer, then runs the steps above.
 * Kinds 0 and 1 run the same steps.
 */
class ClearOrderFlowCoroutine(
    private val panelState: DrawerState,
    private val authUser: AuthRepositoryUser,
    private val host: MainTabsComponent,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = clearOrderFlowCoroutine(panelState, authUser, host)
}
