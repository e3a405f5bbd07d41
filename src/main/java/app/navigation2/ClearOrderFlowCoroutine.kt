package app.navigation2

import app.auth3.AuthRepositoryUser
import app.compose.material.ClearStep

suspend fun clearOrderFlowCoroutine(
    firstStep: ClearStep,
    secondStep: AuthRepositoryUser,
    component: MainTabsComponent,
) {
    firstStep.invoke()
    secondStep.authRepository.logout()
    // Cleared before onLogoutCallback runs, so later state saves store null.
    component.orderFlowSnapshot = null
    component.onLogoutCallback()
}
