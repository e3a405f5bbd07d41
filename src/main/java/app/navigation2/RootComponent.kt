package app.navigation2

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.value.Value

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
}
