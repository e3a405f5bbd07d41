/*
 * Picks one of three dashboard list sections by caseIndex and hands the stored content function to
 * it. Cases 0 and 1 pass content straight to the pending-payments or recent-orders section. Any
 * other index wraps content in ValueEmitAction(22, content) and passes that as the callback of the
 * current-task section. Every case first tests the changed bits and the composer's E() before
 * doing this.
 */
package app.dashboard

import androidx.compose.foundation.lazy.LazyItemScope
import app.ui.screens.ValueEmitAction
import u0.q_2
import app.ui.screens2.AppScreens2
import app.ui.screens2.DashboardComposables

/**
 * Only 0 and 1 have their own branches, so negative or larger caseIndex values all reach the
 * current-task branch.
 */
class DashboardItemContent(
    @JvmField val caseIndex: Int,
    @JvmField val content: Function1<*, *>
) : Function3<LazyItemScope, u0.n_2, Int, Unit> {
    override operator fun invoke(scope: LazyItemScope, composer: u0.n_2, changed: Int) {
        when (caseIndex) {
            0 -> {
                // (changed and 0x11) == 16 holds only when bit 0x10 is set and bit 0x01 is clear.
                // For example, changed = 16 gives 16 and lets E() decide whether T() runs instead.
                // changed = 17 gives 17, so the section is always rendered. The q_2 cast runs only
                // when the bit test passes, because && short-circuits.
                if ((changed and 0x11) == 16 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    AppScreens2.PendingPaymentsSection(content, composer, 0)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    AppScreens2.RecentOrdersSection(content, composer, 0)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    val composerImpl = composer as q_2
                    // The Z(1203506202) call is matched by r(false) after the check, and both
                    // paths through the if reach both calls.
                    composerImpl.Z(1203506202)
                    val contentChanged = composerImpl.g(content)
                    var remembered = composerImpl.P()
                    // Recreate the callback whenever the captured content changes
                    if (contentChanged || remembered === u0.m_2.a) {
                        remembered = ValueEmitAction(22, content)
                        composerImpl.j0(remembered)
                    }
                    val callback = remembered as Function0<*>
                    composerImpl.r(false)
                    DashboardComposables.currentTaskSection(callback, composerImpl, 0)
                }
            }
        }
    }
}
