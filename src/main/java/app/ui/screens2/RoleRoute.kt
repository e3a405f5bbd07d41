package app.ui.screens2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.api.ApiClient
import app.onboarding.ComponentContent
import app.onboarding.RoleOnboardingComponent
import app.staff2.UserRole
import app.ui4.EventHandler
import com.arkivanov.decompose.ComponentContext
import org.koin.compose.koinInject

/**
 * The onboarding of a user whom the auth flow sent to set up the business: the role's steps, then
 * the shared ones; completing them runs onComplete (which opens the role's main tabs).
 */
@Composable
fun roleRoute(componentContext: ComponentContext, role: UserRole, onComplete: EventHandler) {
    val apiClient: ApiClient = koinInject()
    val component = remember(componentContext) {
        RoleOnboardingComponent(componentContext, role.name, apiClient) { onComplete() }
    }
    ComponentContent(component)
}
