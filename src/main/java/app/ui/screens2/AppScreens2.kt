package app.ui.screens2

import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.filled.AttachMoney
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector
import app.generated.resources.Res
import app.generated.resources.logo
import org.jetbrains.compose.resources.DrawableResource
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import runtime.RestartGroups
import app.ui.screens.ComposableActionLambda
import androidx.compose.runtime.ExplicitGroupsComposable

/** Result of checking a new password: ValidState (app.state2) or PasswordError. */
abstract class AppScreens2 {
    /** Icons the screens read by getter. */
    companion object {
        /** The app's logo drawable (the auth screens' top-bar image). */
        @JvmStatic
        fun getDefaultJson(): DrawableResource = Res.drawable.logo

        @JvmStatic
        fun getMenuIcon(): ImageVector = Icons.Filled.Menu

        @get:JvmName("menuIconValue")
        val menuIcon: ImageVector get() = Icons.Filled.Menu

        @JvmStatic
        fun getCopyIcon(): ImageVector = Icons.Filled.ContentCopy

        @JvmStatic
        fun getWarningIcon(): ImageVector = Icons.Filled.Warning

        @JvmStatic
        fun getScheduleIcon(): ImageVector = Icons.Filled.Schedule

        @JvmStatic
        fun getCheckIcon(): ImageVector = Icons.Filled.Check

        @JvmStatic
        fun getAttachMoneyIcon(): ImageVector = Icons.Filled.AttachMoney

        val pictureAsPdfIcon: ImageVector get() = Icons.Filled.PictureAsPdf

        /** The dashboard's period figures ([app.ui.screens2.OrderStatsRow]), lowered. */
        @JvmStatic
        fun OrderStatsRow(composer: androidx.compose.runtime.Composer, changed: Int) =
            DashboardSectionsLowered.run(composer, changed) { app.ui.screens2.OrderStatsRow() }

        /** The unpaid orders; [onOpen] takes the order's id. Its restart, and the next one's, is the first commit's `app.dashboard.DispatchLambda`. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun PendingPaymentsSection(onOpen: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
            RestartGroups.group((composer as? u0.q_2)?.real ?: composer, app.dashboard.DispatchLambda(changed, 1, onOpen)) {
                app.ui.screens2.PendingPaymentsSection(onOpen as (String) -> Unit)
            }

        /** The newest orders; [onOpen] takes the order's id. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun RecentOrdersSection(onOpen: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
            RestartGroups.group((composer as? u0.q_2)?.real ?: composer, app.dashboard.DispatchLambda(changed, 0, onOpen)) {
                app.ui.screens2.RecentOrdersSection(onOpen as (String) -> Unit)
            }

        /**
         * The owner's home dashboard ([app.dashboard.HomeDashboard]) in [modifier], lowered as
         * ScreenContentLambda restarts it: [onNewOrder] opens a new order, [onOpenOrder] takes an order's id.
         * The back, change and content actions have no part in the dashboard that stands.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun ScreenContent(modifier: app.dashboard.q_2, onBack: Function0<*>, onNewOrder: Function0<*>, onChange: Function1<*, *>,
            content: Function1<*, *>, onOpenOrder: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) =
            DashboardSectionsLowered.run(composer, 0) {
                androidx.compose.foundation.layout.Box(modifier) { app.dashboard.HomeDashboard(false, { onNewOrder() }, onOpenOrder as (String) -> Unit) }
            }

        /** A filter option chip, chosen while [selected]. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        @NonRestartableComposable
        @ExplicitGroupsComposable
        fun FilterOption(label: String, selected: Boolean, onClick: () -> Unit, modifier: androidx.compose.ui.Modifier) {
            val restart = RestartGroups.start(currentComposer, ComposableActionLambda(0, 1, modifier, label, onClick, selected))
            androidx.compose.material3.FilterChip(selected = selected, onClick = onClick, label = { androidx.compose.material3.Text(label) }, modifier = modifier)
            RestartGroups.end(currentComposer, restart)
        }
        /**
         * A dashboard figure: [title] over [subtitle] on a card of [light], the title in [dark];
         * [hover] and [pressed] tint the card while the pointer is over it or presses it. Lowered
         * (app.dashboard.TextStyleLambda).
         */
        @JvmStatic
        fun StatCard(title: String, subtitle: String, light: Long, dark: Long, hover: Long, pressed: Long, composer: androidx.compose.runtime.Composer, changed: Int) =
            DashboardSectionsLowered.run(composer, changed) {
                val source = androidx.compose.runtime.remember { androidx.compose.foundation.interaction.MutableInteractionSource() }
                val over = source.collectIsHoveredAsState().value
                val down = source.collectIsPressedAsState().value
                val back = when { down -> pressed; over -> hover; else -> light }
                androidx.compose.material3.Card(
                    { }, androidx.compose.ui.Modifier.hoverable(source), interactionSource = source,
                    colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = androidx.compose.ui.graphics.Color(back.toULong())),
                ) {
                    androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.padding(16.dp)) {
                        androidx.compose.material3.Text(title, color = androidx.compose.ui.graphics.Color(dark.toULong()), fontWeight = androidx.compose.ui.text.font.FontWeight.Bold)
                        androidx.compose.material3.Text(subtitle)
                    }
                }
            }

        /** The top bar's menu button; a tap runs [onClick]. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun IconActionButton(onClick: () -> Unit) = androidx.compose.material3.IconButton(onClick) {
            androidx.compose.material3.Icon(menuIcon, "Menu")
        }

        /** The top bar's back arrow; a tap runs [onClick]. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun BackButton(onClick: () -> Unit) = androidx.compose.material3.IconButton(onClick) {
            androidx.compose.material3.Icon(app.executor2.OrderComponents.arrowBackIcon, "Back")
        }
    }
}
