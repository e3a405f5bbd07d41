@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.screens

import androidx.compose.foundation.layout.LayoutWeightElement
import app.api.TimelineEntryDto
import common.ComposeSupport as ComposeOutlines
import app.common.OrderHistoryRows
import app.common.ReviewComposables
import app.common.StatusComposables
import app.compose.theme.AccentPalette
import app.dashboard.RecentOrder
import app.executor2.OrderComponents
import app.receipt.AppComponentsKt
import app.report.BreakdownItem
import app.report.BreakdownUi
import app.order.ReviewSummary
import app.notifications.DashboardUi
import accounts.TimelineEvent
import app.ui3.ComposeScreens
import app.widgets.OrderWidgets
import q0.fb_2
import q0.jc_2
import q0.kc_2

/**
 * Kind 4 of [OrderSectionsContent], which nothing in the tree constructs, moved here unchanged: it calls
 * `AppComponentsKt.serviceCard`, a member of the `app.receipt` file facade `AppComponentsKt`, which Kotlin
 * code cannot name (see README, "Files left out").
 * One Function3 shared by several sections, where kind picks which section renders items. Each
 * kind casts the elements of items to its own type: TimelineEntryDto for 0, ServiceSelection for 1
 * and 4, BreakdownItem for 6, ReviewSummary for 7 and the default, TimelineEvent for 10, and
 * RecentOrder for 12. An element of another type throws ClassCastException when the loop reaches
 * it, after earlier elements were already emitted. Kinds 2, 3, 5, 8, 9 and 11 pass the list on
 * uncast.
 */
class OrderSectionsContentRest(@JvmField val items: List<*>, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * scope is never read. composerArg must be a u0.n_2 and changedArg a Number, or the casts at
     * the top of every branch throw.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        when (kind) {
            4 -> {
                val composer = composerArg as u0.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val composerImpl = composer as u0.q_2
                    // Z(-735618325) is paired with the r(false) after the loop. Keep the two
                    // together if the loop moves.
                    composerImpl.Z(-735618325)
                    val modifier = g1.n_2.a
                    // An 8f spacer follows every card, and one more follows the loop. With 2
                    // services that makes three spacers, 24f in total, and the last card has 16f
                    // below it.
                    for (service in items) {
                        AppComponentsKt.serviceCard(service as ServiceSelection, null, composerImpl, 0)
                        y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 8f), composerImpl)
                    }
                    composerImpl.r(false)
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 8f), composerImpl)
                }
            }
        }
    }
}
