/*
 * Supplies fifteen pieces of dashboard section content from one Function3 class keyed by
 * caseIndex. The pieces are section titles, stat and queue items, button contents for New Order,
 * Complete Task, Start and Skip, a spacer, a dot and a bell icon. The scope argument is never
 * read, so each branch depends only on the composer and changed. Every branch tests bits 0x11 of
 * changed together with the composer's E(), and otherwise calls the function for its case. Case 11
 * builds its bell vector only while AppUi.removeCircleIconCache is null. Case 0 passes a
 * kotlinx.serialization.json.a_2(26) object to j0 only when P() returns u0.m_2.a.
 */
package app.dashboard

import n1.b1_2
import n1.y_2
import q0.d0_2
import q0.fb_2
import q0.h5
import q0.jc_2
import q0.kc_2
import q0.p1_2
import q0.r1_2
import q0.s5_2
import t1.i0_2
import app.compose.theme.AccentPalette
import u0.q_2
import app.ui.screens2.AppComposables
import app.ui.screens2.AppScreens2
import app.ui.screens2.AppUi
import ui.ComposeHelpers
import app.ui.screens2.DashboardComposables
import app.ui.screens3.UiComposables

/**
 * Indices 0 to 13 have explicit branches. Index 14 and every other value fall to the SLA
 * compliance title.
 */
class DashboardSectionContent(@JvmField val caseIndex: Int) : Function3<Any, u0.n_2, Int, Unit> {
    override operator fun invoke(scope: Any, composer: u0.n_2, changed: Int) {
        val modifier = g1.n_2.a
        when (caseIndex) {
            0 -> {
                // The test needs bit 0x10 set and bit 0x01 clear. For example, changed = 16 or 48
                // gives 16, and E() then decides whether T() runs. changed = 17 or 0 gives 17 or
                // 0, so the content is always produced.
                if ((changed and 0x11) == 16 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    val composerImpl = composer as q_2
                    composerImpl.Z(1548109892)
                    var remembered = composerImpl.P()
                    // If P() returns anything other than u0.m_2.a, that returned object is cast
                    // and used as the action without building a new one.
                    if (remembered === u0.m_2.a) {
                        remembered = kotlinx.serialization.json.a_2(26)
                        composerImpl.j0(remembered)
                    }
                    val action = remembered as Function0<*>
                    composerImpl.r(false)
                    // The action from the check above is the first argument, and
                    // DashboardLambdas.topBarActionIcon is the fifth. This item therefore depends
                    // on that field.
                    s5_2.h(action, null, false, null, DashboardLambdas.topBarActionIcon, composerImpl, 196614, 30)
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    AppScreens2.OrderStatsRow(composer, 0)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    // The 80f value applied through d_2.e is all that bottomSpacerItem passes to
                    // y.c_2.b.
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 80f), composer)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    // The add icon gets a null label, unlike the other icon calls in these files.
                    // It is followed by an 8f item from d_2.q and then the "New Order" text, in
                    // that order.
                    h5.b(UiComposables.addIcon, null, null, 0L, composer, 48, 12)
                    y.c_2.b(androidx.compose.foundation.layout.d_2.q(modifier, 8f), composer)
                    // New Order and Complete Task pass s2.k_2.j in the fifth slot with 196614 and
                    // 131038. Start and Skip pass null there and use a style read from kc_2.a
                    // instead.
                    fb_2.b(
                        "New Order", null, 0L, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614, 0,
                        131038
                    )
                }
            }
            4 -> {
                if ((changed and 0x11) == 16 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    DashboardComposables.queueStatsSection(composer, 0)
                }
            }
            5 -> {
                if ((changed and 0x11) == 16 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    DashboardComposables.queueHeader(composer, 6)
                }
            }
            6 -> {
                if ((changed and 0x11) == 16 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    fb_2.b(
                        "Complete Task", null, 0L, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 196614,
                        0, 131038
                    )
                }
            }
            7 -> {
                if ((changed and 0x11) == 16 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    val typographyLocal = kc_2.a
                    fb_2.b(
                        "Start", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        ((composer as q_2).l(typographyLocal) as jc_2).n, composer, 6, 0, 65534
                    )
                }
            }
            8 -> {
                if ((changed and 0x11) == 16 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    val typographyLocal = kc_2.a
                    val composerImpl = composer as q_2
                    val buttonStyle = (composerImpl.l(typographyLocal) as jc_2).n
                    // Skip differs from Start only in two ways: it passes a color from the s field
                    // of the p1_2 value under r1_2.a, and it passes 65530 rather than 65534.
                    fb_2.b(
                        "Skip", null, (composerImpl.l(r1_2.a) as p1_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        buttonStyle, composer, 6, 0, 65530
                    )
                }
            }
            9 -> {
                if ((changed and 0x11) == 16 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    // Cases 9, 12, 13 and the else branch differ only in the title string passed
                    // to AppComposables.SectionTitle, always with 6.
                    AppComposables.SectionTitle("Kepuasan Pelanggan", composer, 6)
                }
            }
            10 -> {
                if ((changed and 0x11) == 16 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    val dotColor = AccentPalette.color08
                    // notificationDot uses the same 8f value and AccentPalette.color08 as the dot
                    // beside the bell in DashboardScreens. The two must be changed together to
                    // stay alike.
                    d0_2.a(androidx.compose.foundation.layout.d_2.m(modifier, 8f), dotColor, 0L, composer, 54)
                }
            }
            11 -> {
                if ((changed and 0x11) == 16 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    // The cache is the static field AppUi.removeCircleIconCache. Any non-null
                    // value there is passed to h5.b as the bell without rebuilding.
                    var icon = AppUi.removeCircleIconCache
                    // Builds the outlined bell vector once and caches it
                    if (icon == null) {
                        // All four size arguments are 24.0f, and every coordinate below is given
                        // in that same space, starting from 12.0f, 22.0f.
                        val builder = t1.e_2("Filled.NotificationsNone", 24.0f, 24.0f, 24.0f, 24.0f, false, 96)
                        val defaultNodes = i0_2.a
                        val fill = b1_2(y_2.b)
                        // The calls form three groups, each ended by c(). After the first two, j
                        // is called with 18.0f, 16.0f and then 16.0f, 17.0f. The call order
                        // defines the shape, so reordering any call changes the icon.
                        val path = ComposeHelpers.pathStartingAt(12.0f, 22.0f)
                        path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.g(-4.0f)
                        path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.c()
                        path.j(18.0f, 16.0f)
                        path.o(-5.0f)
                        path.e(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f)
                        path.h(13.5f, 4.0f)
                        path.e(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                        path.l(-1.5f, 0.67f, -1.5f, 1.5f)
                        path.o(0.68f)
                        path.d(7.64f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
                        path.o(5.0f)
                        path.i(-2.0f, 2.0f)
                        path.o(1.0f)
                        path.g(16.0f)
                        path.o(-1.0f)
                        path.i(-2.0f, -2.0f)
                        path.c()
                        path.j(16.0f, 17.0f)
                        path.h(8.0f, 17.0f)
                        path.o(-6.0f)
                        path.e(0.0f, -2.48f, 1.51f, -4.5f, 4.0f, -4.5f)
                        path.l(4.0f, 2.02f, 4.0f, 4.5f)
                        path.o(6.0f)
                        path.c()
                        // path.c here is the property, not the c() method called above. It is
                        // added to builder with fill before builder.b() produces the value.
                        t1.e_2.a(builder, path.c, 0, fill)
                        icon = builder.b()
                        // The cache is written only after b() returns. If building throws, the
                        // field stays null and the next call builds again.
                        AppUi.removeCircleIconCache = icon
                    }
                    // The label "Notifications" and the values 48 and 12 match the other labelled
                    // icon calls in these files.
                    h5.b(icon, "Notifications", null, 0L, composer, 48, 12)
                }
            }
            12 -> {
                if ((changed and 0x11) == 16 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    AppComposables.SectionTitle("Pendapatan", composer, 6)
                }
            }
            13 -> {
                if ((changed and 0x11) == 16 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    AppComposables.SectionTitle("Analitik Pesanan", composer, 6)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    AppComposables.SectionTitle("Kepatuhan SLA", composer, 6)
                }
            }
        }
    }

    /**
     * There is one fixed instance per caseIndex from 0 to 14. The constructor index is the only
     * thing that separates them, so each field's index must match the branch its name describes.
     */
    companion object {
        @JvmField val topBarActions = DashboardSectionContent(0)
        @JvmField val orderStatsItem = DashboardSectionContent(1)
        @JvmField val bottomSpacerItem = DashboardSectionContent(2)
        @JvmField val newOrderButtonContent = DashboardSectionContent(3)
        @JvmField val queueStatsItem = DashboardSectionContent(4)
        @JvmField val queueHeaderItem = DashboardSectionContent(5)
        @JvmField val completeTaskButtonContent = DashboardSectionContent(6)
        @JvmField val startButtonContent = DashboardSectionContent(7)
        @JvmField val skipButtonContent = DashboardSectionContent(8)
        @JvmField val satisfactionTitleItem = DashboardSectionContent(9)
        @JvmField val notificationDot = DashboardSectionContent(10)
        @JvmField val notificationsIcon = DashboardSectionContent(11)
        @JvmField val revenueTitleItem = DashboardSectionContent(12)
        @JvmField val orderAnalyticsTitleItem = DashboardSectionContent(13)
        @JvmField val slaComplianceTitleItem = DashboardSectionContent(14)
    }
}
