package app.navigation2

import app.auth3.AuthRepositoryUser
import app.compose.material.HostState
import kotlinx.coroutines.CoroutineScope

/**
 * The drawer's logout as ScreenContent's mode 1 builds it: [LaunchTask] of that kind over the
 * drawer that [host] holds and the main tabs.
 */
class ThreadLocalUpdater(scope: CoroutineScope, host: HostState, user: AuthRepositoryUser, tabs: Effect, kind: Int) : () -> Unit {
    private val task = LaunchTask(scope, host.drawerState, user, tabs as MainTabsComponent, kind)

    override fun invoke() {
        task.invoke()
    }
}
