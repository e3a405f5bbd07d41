// Stands for androidx.compose.material3 AppBarKt (R8 q0.z) under the readable names some callers import (app.compose.material.KitSurface): TopAppBar (c and its other names) and CenterAlignedTopAppBar (a, centeredTopBar, colorSurface); lowered, handing on to q0.z_2.
@file:Suppress("FunctionName")
package app.compose.material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import q0.hc_2
import q0.z_2

/**
 * Gives lowered callers readable names for the top app bars: c and the four names after it pass
 * their arguments unchanged to z_2.c, while a and the two after it pass theirs to z_2.a. Unlike
 * material3's TopAppBar and CenterAlignedTopAppBar, none of them takes a scrollBehavior argument,
 * so callers cannot hand these bars a scroll behaviour.
 */
object KitSurface {
    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors). */
    @JvmStatic
    fun c(
        title: Function2<Composer, Int, Any?>, modifier: Modifier?, navigationIcon: Function2<Composer, Int, Any?>?,
        actions: Function3<RowScope, Composer, Int, Any?>?, expandedHeight: Float, windowInsets: WindowInsets?, colors: hc_2?,
        composer: Composer, changed: Int, default: Int,
    ) = z_2.c(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, default)

    @JvmStatic
    fun topBar(
        title: Function2<Composer, Int, Any?>, modifier: Modifier?, navigationIcon: Function2<Composer, Int, Any?>?,
        actions: Function3<RowScope, Composer, Int, Any?>?, expandedHeight: Float, windowInsets: WindowInsets?, colors: hc_2?,
        composer: Composer, changed: Int, default: Int,
    ) = z_2.c(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, default)

    @JvmStatic
    fun render(
        title: Function2<Composer, Int, Any?>, modifier: Modifier?, navigationIcon: Function2<Composer, Int, Any?>?,
        actions: Function3<RowScope, Composer, Int, Any?>?, expandedHeight: Float, windowInsets: WindowInsets?, colors: hc_2?,
        composer: Composer, changed: Int, default: Int,
    ) = z_2.c(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, default)

    @JvmStatic
    fun styledTopBar(
        title: Function2<Composer, Int, Any?>, modifier: Modifier?, navigationIcon: Function2<Composer, Int, Any?>?,
        actions: Function3<RowScope, Composer, Int, Any?>?, expandedHeight: Float, windowInsets: WindowInsets?, colors: hc_2?,
        composer: Composer, changed: Int, default: Int,
    ) = z_2.c(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, default)

    @JvmStatic
    fun surface(
        title: Function2<Composer, Int, Any?>, modifier: Modifier?, navigationIcon: Function2<Composer, Int, Any?>?,
        actions: Function3<RowScope, Composer, Int, Any?>?, expandedHeight: Float, windowInsets: WindowInsets?, colors: hc_2?,
        composer: Composer, changed: Int, default: Int,
    ) = z_2.c(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, default)

    @JvmStatic
    fun Surface(
        title: Function2<Composer, Int, Any?>, modifier: Modifier?, navigationIcon: Function2<Composer, Int, Any?>?,
        actions: Function3<RowScope, Composer, Int, Any?>?, expandedHeight: Float, windowInsets: WindowInsets?, colors: hc_2?,
        composer: Composer, changed: Int, default: Int,
    ) = z_2.c(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, default)

    /** CenterAlignedTopAppBar, the same arguments. */
    @JvmStatic
    fun a(
        title: Function2<Composer, Int, Any?>, modifier: Modifier?, navigationIcon: Function2<Composer, Int, Any?>?,
        actions: Function3<RowScope, Composer, Int, Any?>?, expandedHeight: Float, windowInsets: WindowInsets?, colors: hc_2?,
        composer: Composer, changed: Int, default: Int,
    ) = z_2.a(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, default)

    @JvmStatic
    fun centeredTopBar(
        title: Function2<Composer, Int, Any?>, modifier: Modifier?, navigationIcon: Function2<Composer, Int, Any?>?,
        actions: Function3<RowScope, Composer, Int, Any?>?, expandedHeight: Float, windowInsets: WindowInsets?, colors: hc_2?,
        composer: Composer, changed: Int, default: Int,
    ) = z_2.a(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, default)

    @JvmStatic
    fun colorSurface(
        title: Function2<Composer, Int, Any?>, modifier: Modifier?, navigationIcon: Function2<Composer, Int, Any?>?,
        actions: Function3<RowScope, Composer, Int, Any?>?, expandedHeight: Float, windowInsets: WindowInsets?, colors: hc_2?,
        composer: Composer, changed: Int, default: Int,
    ) = z_2.a(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, composer, changed, default)
}
