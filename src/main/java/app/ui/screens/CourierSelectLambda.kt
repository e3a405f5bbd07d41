package app.ui.screens

import app.di.PreferenceStore
import app.navigation2.AuthComponent
import app.navigation2.LoginRoute
import app.navigation2.MarkOnboardingSeenLambda
import com.arkivanov.decompose.router.stack.replaceAll
import kotlinx.coroutines.CoroutineScope

/**
 * Leaves the intro screens (kind 11): remembers that they were seen, then shows the login.
 */
class CourierSelectLambda(
    private val lifecycle: CoroutineScope,
    private val viewModel: AuthComponent,
    private val preferences: PreferenceStore,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        bc.k0_2.r(lifecycle, null, MarkOnboardingSeenLambda(preferences), 3)
        viewModel.stackNavigation.replaceAll(LoginRoute.INSTANCE)
    }
}
