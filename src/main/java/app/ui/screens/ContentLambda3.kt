package app.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import runtime.ComposerImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import customers.CustomersTopBar
import detail.DetailTopBar
import history.HistoryDetailTopBar
import history.HistoryTopBar
import login.LoginTopBar
import overview.OverviewTopBar
import payments.PaymentsTopBar
import profile.ProfileEditTopBar
import profile.ProfileTopBar
import reports.ReportDetailTopBar
import reports.ReportsTopBar
import search.SearchTopBar
import services.ServicesTopBar
import settings.SettingsTopBar

/**
 * Composable content shared by several screens; [caseIndex] selects which content is emitted.
 */
class ContentLambda3(
    val caseIndex: Int,
    val onClick: (() -> Unit)?
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * p1 is the receiver scope, p2 the Composer and p3 the change flags boxed as a Number. Each
     * branch casts these itself, so the types must match what the branch expects: RowScope for
     * top-bar actions and LazyItemScope for 12. Cases 0-5, 7, 13, 14, 22 and 23, which nothing in
     * the tree constructs, stand in [ContentLambda3Rest].
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // A local copy lets the null check in case 16 and the call that follows work on the same
        // reference.
        val onClick = onClick
        val alignCenterV = Alignment.CenterVertically
        val rectangleShape = RectangleShape
        val modifier = Modifier
        // The branches are not in numeric order. Any index with no branch of its own, including
        // negatives, values above 24 and the cases in ContentLambda3Rest, falls through to the else
        // branch.
        when (caseIndex) {
            17 -> {
                // rowScope is never read, but the cast still runs. Pairing this index with a
                // different scope type throws ClassCastException before anything is emitted.
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                // 17 is 1 + 16. The group is skipped only when bit 0 is clear, bit 4 is set and
                // the composer reports skipping. For example, changed2 = 16 skips, while 17 or 0
                // always re-emits.
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Cases 5, 6, 8 to 11, 15 and 17 to 24, plus else, share this shape and differ
                    // only in the action slot. onClick is passed even when it is null.
                    val action = SearchTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            18 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val action = LoginTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            19 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val action = ReportsTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            20 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val action = ReportDetailTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            21 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val action = CustomersTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            16 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This is the only case that checks onClick: when it is null the action is
                    // left out entirely instead of being emitted.
                    if (onClick != null) {
                        q0.s5_2.h(onClick, null, false, null, DetailTopBar.action, composer, 196608, 30)
                    }
                }
            }
            10 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val action = ProfileTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            11 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val action = ProfileEditTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            15 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val action = SettingsTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            8 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val action = HistoryTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            9 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val action = HistoryDetailTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            6 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val action = OverviewTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            24 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val action = ServicesTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
            12 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // onClick is forwarded without a null check.
                    ld.i.G(onClick, composer, 0)
                }
            }
            else -> {
                // Every index not matched above renders the payments action, so a mistyped index
                // shows this action rather than failing.
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed2 = (p3 as Number).toInt()
                if ((changed2 and 17) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val action = PaymentsTopBar.action
                    q0.s5_2.h(onClick, null, false, null, action, composer, 196608, 30)
                }
            }
        }
    }
}
