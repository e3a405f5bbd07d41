package app.dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp

/** Runs one of the section pieces (c1.q_2 holders over DashboardSectionContent) with [scope] as its receiver. */
@Composable
private fun Piece(piece: c1.q_2, scope: Any?) {
    piece(scope, currentComposer, 0)
}

/** Runs one of the top-bar pieces (c1.q_2 holders over DashboardScreens). */
@Composable
private fun Piece(piece: c1.q_2) {
    piece(currentComposer, 0)
}

/**
 * The home dashboard as the Home tab shows it (and AppScreens2.ScreenContent and operatorDashboard for
 * the lowered ScreenContentLambda): the logo, the title and the top-bar action, then the figures
 * (OrderStatsRow), for an operator the queue and the current task, the unpaid and the newest orders,
 * and New Order. [onOpenOrder] takes an order's id (the current task's process button gives its own, Complete Task "").
 */
@Composable
fun HomeDashboard(operator: Boolean, onNewOrder: () -> Unit, onOpenOrder: (String) -> Unit) = androidx.compose.runtime.CompositionLocalProvider(app.ui.screens2.LocalOpenOrder provides onOpenOrder) {
    // Scrolling down the list hides New Order, scrolling back up shows it (SwipeThresholdListener).
    val showNewOrder = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(true) }
    val onScroll = androidx.compose.runtime.remember { app.navigation2.SwipeThresholdListener(u0.b1_2.of(showNewOrder)) }
    Box(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize().nestedScroll(onScroll)) {
            item {
                Row(Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Piece(ThemeShadows.shadowInner)
                    Box(Modifier.weight(1f)) { Piece(if (operator) OnboardingIcons.badgeLarge else AuthIcons.iconPrimary) }
                    Piece(AuthIcons.iconAccent, this)
                }
            }
            item { Piece(AuthIcons.iconMuted, this) }
            if (operator) {
                item { Piece(OnboardingIcons.badgeMedium, this) }
                item { Piece(OnboardingIcons.badgeSmall, this) }
                item { DashboardItemContent(2, onOpenOrder)(this, u0.q_2.wrap(currentComposer), 0) }
            }
            item { DashboardItemContent(0, onOpenOrder)(this, u0.q_2.wrap(currentComposer), 0) }
            item { DashboardItemContent(1, onOpenOrder)(this, u0.q_2.wrap(currentComposer), 0) }
            item { Piece(AuthIcons.iconHighlight, this) }
        }
        if (showNewOrder.value) ExtendedFloatingActionButton(onNewOrder, Modifier.align(Alignment.BottomEnd).padding(16.dp)) { Piece(AuthIcons.iconDisabled, this) }
    }
}
