/*
 * Keeps the main screen's selected bottom tab and an order-flow snapshot. Callers read the tab
 * through currentTab and change it only through selectTab. The snapshot is restored from the state
 * keeper at construction and survives recreation.
 */
package app.navigation2

import app.staff2.UserRole
import app.ui.screens.DispatchLambda
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.Value

class MainTabsComponent(
    private val componentContext: ComponentContext,
    val role: UserRole,
    initialTab: BottomTab,
    val onLogoutCallback: DispatchLambda,
) : ComponentContext by componentContext, Effect {
    private val tabs = com.arkivanov.decompose.value.MutableValue(initialTab)
    val currentTab: Value<BottomTab> = tabs
    @JvmField var orderFlowSnapshot: OrderFlowSnapshot? = componentContext.stateKeeper.consume(
        key = "orderFlowSnapshot",
        strategy = OrderFlowSnapshot.serializer(),
    )

    init {
        // The supplier reads the field at save time, so later reassignments, such as the logout's
        // null, are what get saved.
        componentContext.stateKeeper.register(
            key = "orderFlowSnapshot",
            strategy = OrderFlowSnapshot.serializer(),
            supplier = { orderFlowSnapshot },
        )
    }

    override fun selectTab(tab: BottomTab) {
        tabs.value = tab
    }
}
