package app.navigation2

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value
import app.ui.screens.DispatchLambda
import app.ui4.EventHandler

class RootComponent(
    private val componentContext: ComponentContext,
) : ComponentContext by componentContext {
    /**
     * Public so callers such as RoleSelectedAction can push or replace routes.
     */
    val navigation = com.arkivanov.decompose.router.stack.StackNavigation<Route>()
    /**
     * Starts at Auth(false); system back is not handled by this stack.
     */
    val stack: Value<ChildStack<Route, RootChild>> = childStack(
        source = navigation,
        serializer = Route.serializer(),
        initialConfiguration = Auth(false),
        handleBackButton = false,
        childFactory = ::createChild,
    )

    /**
     * Builds the child for a route: the auth flow reports the chosen role (kind 0 opens it, kind 1
     * sends an owner to onboarding), the main tabs log out back to Auth, and onboarding opens the
     * role's main tabs when it completes.
     */
    private fun createChild(route: Route, componentContext: ComponentContext): RootChild = when (route) {
        is Auth -> AuthChild(AuthComponent(componentContext, RoleSelectedAction(this, 0), RoleSelectedAction(this, 1)))
        is Main -> MainChild(MainTabsComponent(componentContext, route.role, route.initialTab, DispatchLambda(this, 28)))
        is OwnerOnboarding -> OwnerOnboardingChild(componentContext, route.role, EventHandler(21, this, route))
        else -> throw NoWhenBranchMatchedException()
    }
}
