/*
 * Supplies the small composable pieces of a navigation screen: a My Profile title, a Menu icon,
 * and icon and label pairs for Profile, Home, Orders and Outlets. Most icons come from shared
 * getters, but Home is built on first use and cached in a shared slot in AppScreens. Every icon
 * given a modifier gets d_2.m with 24. All four labels share the style kc_2.a.current.n, while the
 * title uses style g.
 */
package app.ui2

import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.staff.StaffStateUpdater
import app.ui.screens2.AppComposables
import app.ui.screens2.AppIcons
import app.ui.screens2.AppScreens
import app.ui.screens2.AppScreens2
import app.ui.screens2.getPersonIcon
import g1.n_2
import n1.b1_2
import n1.y_2
import pc.c_2
import q0.fb_2
import q0.h5
import q0.kc_2
import s2.k_2
import t1.e_2
import t1.i0_2

object NavScreenContent {
    @Composable
    fun myProfileContent() {
        // remember keeps one StaffStateUpdater(3) across recompositions of this title instead of
        // creating a new one on each pass.
        fb_2.b(text = "My Profile", modifier = l2.n_2.b(
            n_2.a,
            false,
            remember { StaffStateUpdater(3) }
        ), style = kc_2.a.current.g, fontWeight = k_2.k)
        return
    }
    @Composable
    fun profileIconContent() {
        val personImageVector = getPersonIcon()
        val modifierM = d_2.m(n_2.a, 24)
        h5.b(imageVector = personImageVector, contentDescription = "Profile", modifier = modifierM)
        return
    }
    @Composable
    fun profileLabelContent() {
        fb_2.b(text = "Profile", style = kc_2.a.current.n)
        return
    }
    @Composable
    fun menuIconContent() {
        val menuImageVector = AppScreens2.getMenuIcon()
        // Unlike the other icons, this one is given no modifier.
        h5.b(imageVector = menuImageVector, contentDescription = "Menu")
        return
    }
    @Composable
    fun homeIconContent() {
        // A null slot means the home vector has not been built yet. Once it is built, it is stored
        // back, so later calls skip the whole path construction.
        var homeImageVector = AppScreens.spareIconSlotD
        if (homeImageVector == null) {
            val builder = e_2(
                name = "Filled.Home",
                defaultWidth = 24.0f,
                defaultHeight = 24.0f,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )
            val defaultNodes = i0_2.a
            val brush = b1_2(y_2.b)
            // Path commands in the 24 by 24 viewport set up above; the finished path is then added
            // to the builder together with the brush made just before.
            val pathBuilderC = c_2(2)
            pathBuilderC.j(10.0f, 20.0f)
            pathBuilderC.o(-6.0f)
            pathBuilderC.g(4.0f)
            pathBuilderC.o(6.0f)
            pathBuilderC.g(5.0f)
            pathBuilderC.o(-8.0f)
            pathBuilderC.g(3.0f)
            pathBuilderC.h(12.0f, 3.0f)
            pathBuilderC.h(2.0f, 12.0f)
            pathBuilderC.g(3.0f)
            pathBuilderC.o(8.0f)
            pathBuilderC.c()
            e_2.a(builder, pathBuilderC.c, 0, brush)
            homeImageVector = builder.b()
            AppScreens.spareIconSlotD = homeImageVector
        }
        val modifierM = d_2.m(n_2.a, 24)
        h5.b(imageVector = homeImageVector, contentDescription = "Home", modifier = modifierM)
    }
    @Composable
    fun homeLabelContent() {
        fb_2.b(text = "Home", style = kc_2.a.current.n)
        return
    }
    @Composable
    fun ordersIconContent() {
        val ordersIcon = AppIcons.getOrdersIcon()
        val modifierM = d_2.m(n_2.a, 24)
        h5.b(imageVector = ordersIcon, contentDescription = "Orders", modifier = modifierM)
        return
    }
    @Composable
    fun ordersLabelContent() {
        fb_2.b(text = "Orders", style = kc_2.a.current.n)
        return
    }
    @Composable
    fun outletsIconContent() {
        val storeIcon = AppComposables.getStoreIcon()
        val modifierM = d_2.m(n_2.a, 24)
        h5.b(imageVector = storeIcon, contentDescription = "Outlets", modifier = modifierM)
        return
    }
    @Composable
    fun outletsLabelContent() {
        fb_2.b(text = "Outlets", style = kc_2.a.current.n)
        return
    }
}
