/*
 * Holds eight fixed pieces of screen content, all drawn through the same three-argument invoke,
 * which picks what to draw by kind. Every branch casts its arguments, skips when the changed flags
 * and the composer allow it, and otherwise passes fixed strings, colors, sizes and modifiers to
 * the drawing calls. Apart from theme colors, drawables and one cached click callback in the last
 * branch, nothing comes from outside. The companion object holds one shared instance per kind.
 */
package app.outlet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.theme.AccentPalette
import app.resources.Drawables
import app.ui.screens.DismissCallbackLambda
import app.ui3.ComposeScreens
import q0.fb_2
import q0.h5
import q0.jc_2
import q0.kc_2
import q0.s5_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import org.jetbrains.compose.resources.DrawableResource

/**
 * kind selects the branch in invoke and is the class's only state, so two instances with the same
 * kind draw the same content.
 */
class ScheduleScreenContent(val kind: Int) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Always returns Unit, and the value of each run branch is discarded.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                // Kinds 0, 4, 5 and 7 need a RowScope, kinds 1 to 3 a LazyItemScope and kind 6
                // a ColumnScope. A scope of another type throws ClassCastException at the cast.
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Nothing changed since the last composition: skip this group
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Passes the arrow text with AccentPalette.color01 and s2.k_2.i, where kinds 4
                    // and 5 use s2.k_2.j in the same slot.
                    fb_2.b("Lihat Detail Peralatan →", null, AccentPalette.color01, 0L, s2.k_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034)
                }
            }
            1 -> run {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Reads the value the composer provides for kc_2.a, casts it to jc_2 and takes
                    // its n field as style, while kind 2 takes field k instead.
                    val style = ((composer as u0.q_2).l(kc_2.a) as jc_2).n
                    fb_2.b("JADWAL KHUSUS", null, AccentPalette.color13, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, style, composer, 196998, 0, 65498)
                    // Adds an 8f gap after the heading, using the same y.c_2.b call that kind 3
                    // uses with 24f.
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(Modifier, 8f), composer)
                }
            }
            2 -> run {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val style = ((composer as u0.q_2).l(kc_2.a) as jc_2).k
                    val color = AccentPalette.color13
                    // Unlike the other fb_2.b calls here, this one gets a modifier from c_2.l with
                    // 16f and passes null in the fifth slot.
                    fb_2.b("Tidak ada jadwal khusus bulan ini", androidx.compose.foundation.layout.c_2.l(Modifier, 0.0F, 16f, 1), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 438, 0, 65528)
                }
            }
            3 -> run {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Kind 3 draws nothing but this 24f gap, using the same call as the 8f gap in
                    // kind 1.
                    val spacing = 24f
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(Modifier, spacing), composer)
                }
            }
            4 -> run {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Draws the icon at 18f, then an 8f gap made with d_2.q, then the label, all
                    // inside the row given as scope and all with the same color01.
                    val icon = ComposeScreens.calendarIcon()
                    val color = AccentPalette.color01
                    val modifier = Modifier
                    h5.b(icon, null, androidx.compose.foundation.layout.d_2.m(modifier, 18f), color, composer, 3504, 0)
                    y.c_2.b(androidx.compose.foundation.layout.d_2.q(modifier, 8f), composer)
                    fb_2.b("Outlet Calendar", null, color, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034)
                }
            }
            5 -> run {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    fb_2.b("Kelola Jam Operasional", null, AccentPalette.color01, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, null, composer, 196998, 0, 131034)
                }
            }
            6 -> run {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // "Map" is passed as the second argument next to the image, and the cast on
                    // Drawables.mapImage.value throws if it holds anything other than a
                    // DrawableResource.
                    m0.f_2.f(
                        wc.j_2.b(Drawables.mapImage.value as DrawableResource, composer),
                        "Map",
                        u4.s_2.M(
                            androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.c(Modifier, 1.0F), 200f),
                            f0.f_2.a(12f)
                        ),
                        null,
                        c2.j_2.a,
                        0.0F,
                        composer,
                        24624,
                        104
                    )
                }
            }
            else -> run {
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val impl = composer as u0.q_2
                    // Click callback is kept across recompositions
                    impl.Z(-1622202994)
                    // Nothing is checked for changes here: DismissCallbackLambda(6) is built only
                    // while the slot still holds u0.m_2.a and is then reused on every later
                    // composition, since it captures nothing from this call.
                    var cached = impl.P()
                    if (cached === u0.m_2.a) {
                        cached = DismissCallbackLambda(6)
                        impl.j0(cached)
                    }
                    val onClick = cached as Function0<Unit>
                    impl.r(false)
                    // The content passed to s5_2.h is taken from EmailState.iconContent in the
                    // same package rather than built in this branch.
                    s5_2.h(onClick, null, false, null, EmailState.iconContent, impl, 196614, 30)
                }
            }
        }
        return Unit
    }

    companion object {
        /**
         * Each instance's number picks its branch. compact's 7 lands in the else branch, so
         * any kind outside 0 to 6 also draws the top bar unless it gets a branch of its own.
         */
        @JvmField val detailButtonContent = ScheduleScreenContent(0)
        @JvmField val scheduleHeaderContent = ScheduleScreenContent(1)
        @JvmField val emptyScheduleContent = ScheduleScreenContent(2)
        @JvmField val spacerContent = ScheduleScreenContent(3)
        @JvmField val calendarButtonContent = ScheduleScreenContent(4)
        @JvmField val hoursButtonContent = ScheduleScreenContent(5)
        @JvmField val mapCardContent = ScheduleScreenContent(6)
        @JvmField val compact = ScheduleScreenContent(7)
    }
}
