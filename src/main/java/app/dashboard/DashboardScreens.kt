/*
 * Supplies ten small top-bar elements for the cashier and operator dashboards: two titles, three
 * menu icons, notifications, refresh and settings icons, a logo and one d0_2.b element. All ten
 * come from one Function2 class whose caseIndex picks the branch. Callers reach them through the
 * companion fields, each bound to a fixed index. Each branch tests the low two bits of changed
 * together with the composer's E(). If that test fails, the branch passes its text or icon and
 * label to the call for its case. The two title branches read a style from kc_2.a and build a
 * TitleSemantics object only when P() returns the empty value.
 */
package app.dashboard

import common.TitleSemantics
import app.checkout.ui.ResourcePainters
import n1.u0_2
import q0.d0_2
import q0.fb_2
import q0.h5
import q0.jc_2
import q0.kc_2
import q0.p1_2
import q0.r1_2
import app.compose.theme.AccentPalette
import u0.q_2
import u4.s_2
import app.ui.screens2.AppComposables
import app.ui.screens2.AppScreens2
import ui.ComposeHelpers
import ui.NotificationIcons
import ui.RefreshIcons
import ui.SettingsIcons

/**
 * Indices 0 to 8 have explicit branches. Index 9 and every other value fall to the settings-icon
 * branch.
 */
class DashboardScreens(@JvmField val caseIndex: Int) : Function2<u0.n_2, Int, Unit> {
    override operator fun invoke(composer: u0.n_2, changed: Int) {
        // Both values are read once per call and shared by the branches. `empty` is what P() is
        // compared against before a new TitleSemantics is passed to j0.
        val empty = u0.m_2.a
        val modifier = g1.n_2.a
        when (caseIndex) {
            0 -> {
                // (changed and 3) == 2 needs bit 1 set and bit 0 clear. For example, changed = 2
                // or 6 gives 2, and E() then decides whether T() runs instead. changed = 3 gives 3
                // and 0 gives 0, so the content is always produced for those.
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    val typographyLocal = kc_2.a
                    val composerImpl = composer as q_2
                    val titleStyle = (composerImpl.l(typographyLocal) as jc_2).g
                    // Only the cashier title starts from fullWidth. The operator title in case 3
                    // passes the bare modifier.
                    val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    composerImpl.Z(1320417132)
                    var remembered = composerImpl.P()
                    // TitleSemantics(6) is created and handed to j0 only when P() returns empty.
                    // Otherwise the object P() returned is used as the properties function.
                    if (remembered === empty) {
                        remembered = TitleSemantics(6)
                        composerImpl.j0(remembered)
                    }
                    val properties = remembered as Function1<*, *>
                    composerImpl.r(false)
                    // Compared with case 3, this call passes null in the slot where case 3 passes
                    // semiBold. It passes y2.i(3) where case 3 passes null, and uses the integer
                    // pair 6 and 65020 instead of 196614 and 65500.
                    fb_2.b(
                        "Cashier Dashboard", l2.n_2.b(fullWidth, false, properties), 0L, 0L, null, 0L, y2.i(3), 0L,
                        0, false, 0, 0, titleStyle, composerImpl, 6, 0, 65020
                    )
                }
            }
            1 -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    // Cases 1, 4 and 7 make the identical call with the menu icon and label
                    // "Menu". As a result, menuIcon, secondMenuIcon and thirdMenuIcon behave the
                    // same.
                    h5.b(AppScreens2.getMenuIcon(), "Menu", null, 0L, composer, 48, 12)
                }
            }
            2 -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    // Bell icon with a small dot in the top-end corner
                    val measurePolicy = y.n_2.e(g1.b_2.a, false)
                    val composerImpl = composer as q_2
                    // keyHash comes from the property P, while the later check compares it with
                    // the method P(). The key-hash helper runs when O is true or the two differ.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = g1.a_2.c(modifier, composer)
                    val constructor = e2.k_2.b
                    composerImpl.d0()
                    // m(constructor) runs when O is true and m0() runs otherwise. Either way, the
                    // three u0.d_2.I calls that follow apply measurePolicy, localMap and
                    // materialized before the bell and dot are emitted.
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(measurePolicy, e2.k_2.f, composer)
                    u0.d_2.I(localMap, e2.k_2.e, composer)
                    val setKeyHash = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        ComposeHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)
                    // The bell is emitted before the dot, so the dot comes second inside the same
                    // d0() and r(true) pair.
                    h5.b(NotificationIcons.getNotificationsIcon(), "Notifications", null, 0L, composer, 48, 12)
                    // dotModifier combines the 8f value, f0.f_2.a, AccentPalette.color08 and
                    // u0_2.a_3. The topEnd alignment is applied to it first, and the -2f and 2f
                    // values after that.
                    val dotModifier = androidx.compose.foundation.a_2.b(
                        s_2.M(androidx.compose.foundation.layout.d_2.m(modifier, 8f), f0.f_2.a),
                        AccentPalette.color08,
                        u0_2.a_3
                    )
                    val topEnd = g1.b_2.c
                    y.n_2.a(
                        androidx.compose.foundation.layout.c_2.h(
                            androidx.compose.foundation.layout.a_2.a.a(dotModifier, topEnd), -2f, 2f
                        ), composer, 0
                    )
                    // This r(true) pairs with the d0() above. It is reached on both paths of the O
                    // check.
                    composerImpl.r(true)
                }
            }
            3 -> {
                // The operands are written as 3 and changed here, but the test is the same as in
                // the other branches.
                if ((3 and changed) == 2 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    val typographyLocal = kc_2.a
                    val composerImpl = composer as q_2
                    val titleStyle = (composerImpl.l(typographyLocal) as jc_2).g
                    // semiBold goes in the fifth argument slot, which the cashier title leaves
                    // null.
                    val semiBold = s2.k_2.j
                    composerImpl.Z(803881717)
                    var remembered = composerImpl.P()
                    if (remembered === empty) {
                        remembered = TitleSemantics(7)
                        composerImpl.j0(remembered)
                    }
                    val properties = remembered as Function1<*, *>
                    composerImpl.r(false)
                    fb_2.b(
                        "Operator Dashboard", l2.n_2.b(modifier, false, properties), 0L, 0L, semiBold, 0L, null, 0L,
                        0, false, 0, 0, titleStyle, composerImpl, 196614, 0, 65500
                    )
                }
            }
            4 -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    h5.b(AppScreens2.getMenuIcon(), "Menu", null, 0L, composer, 48, 12)
                }
            }
            5 -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    val icon = RefreshIcons.getRefreshIcon()
                    val colorsLocal = r1_2.a
                    // Unlike the other icons, refresh passes a color: the s field of the p1_2
                    // value read under r1_2.a. It also passes 4 instead of 12 as the last
                    // argument.
                    h5.b(icon, "Refresh", null, ((composer as q_2).l(colorsLocal) as p1_2).s, composer, 48, 4)
                }
            }
            6 -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    // The painter comes from ResourcePainters.load with the JSON from
                    // AppScreens2.getDefaultJson(). The 28f value is applied to modifier through
                    // d_2.e.
                    AppComposables.image(
                        ResourcePainters.load(AppScreens2.getDefaultJson(), composer), "Washly",
                        androidx.compose.foundation.layout.d_2.e(modifier, 28f), null, c2.j_2.c, 0.0f, composer,
                        25008, 104
                    )
                }
            }
            7 -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    h5.b(AppScreens2.getMenuIcon(), "Menu", null, 0L, composer, 48, 12)
                }
            }
            8 -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    val defaults = DashboardDefaults.instance
                    d0_2.b(null, composer, 390)
                }
            }
            else -> {
                if ((changed and 3) == 2 && (composer as q_2).E()) {
                    (composer as q_2).T()
                } else {
                    // Reached for caseIndex 9 and for any value outside 0 to 8.
                    h5.b(SettingsIcons.getSettingsIcon(), "Settings", null, 0L, composer, 48, 12)
                }
            }
        }
    }

    /**
     * Each field holds the instance for one caseIndex from 0 to 9. A new element needs its own
     * when branch before else, because index 9 and above already land in the settings branch.
     */
    companion object {
        @JvmField val cashierTitle = DashboardScreens(0)
        @JvmField val menuIcon = DashboardScreens(1)
        @JvmField val notificationsIcon = DashboardScreens(2)
        @JvmField val operatorTitle = DashboardScreens(3)
        @JvmField val secondMenuIcon = DashboardScreens(4)
        @JvmField val refreshIcon = DashboardScreens(5)
        @JvmField val logo = DashboardScreens(6)
        @JvmField val thirdMenuIcon = DashboardScreens(7)
        @JvmField val badgeIndicator = DashboardScreens(8)
        @JvmField val settingsIcon = DashboardScreens(9)
    }
}
