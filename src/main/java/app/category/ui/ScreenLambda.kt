/*
 * Provides three shared content lambdas, chosen by kind: 0 draws an edit button's icon, an 8-wide
 * gap and the word "Edit"; 1 draws a 60-high spacer; and any other value draws a thin full-width
 * progress bar in the primary accent color. The first two skip drawing when the changed mask
 * allows it.
 */
package app.category.ui

import n1.y_2
import q0.fb_2
import q0.h5
import q0.h8_2
import app.compose.theme.AccentPalette

class ScreenLambda(val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The instance names map to kinds 0, 2 and 1, which is not their order of declaration. invoke
     * reads only kind, so each instance behaves the same wherever it is used.
     */
    companion object {
        @JvmField
        val ButtonInstance = ScreenLambda(0)

        @JvmField
        val VisibilityInstance = ScreenLambda(2)

        @JvmField
        val ItemInstance = ScreenLambda(1)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Edit button content: icon, gap and label.
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                // Skips when bit 16 is set and bit 1 is clear in p3, for example changed = 16 with
                // E() true.
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    composer.T()
                } else {
                    val icon = m0.j_2.a0()
                    val modifier = g1.n_2.a
                    // The icon is 18 in size and is passed 0L as its color.
                    h5.b(icon, null, androidx.compose.foundation.layout.d_2.m(modifier, 18f), 0L, composer, 432, 8)
                    y.c_2.b(androidx.compose.foundation.layout.d_2.q(modifier, 8f), composer)
                    fb_2.b("Edit", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
                }
            }

            1 -> {
                // Bottom spacer of a lazy list.
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    composer.T()
                } else {
                    val height = 60f
                    // Adds a 60-high spacer as the bottom item of a list.
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(g1.n_2.a, height), composer)
                }
            }

            else -> {
                // Thin progress bar shown while visible.
                val composer = p2 as u0.n_2
                // This branch has no skip check, so the bar is emitted on every invocation. The
                // track uses the same primary color at alpha 0.15.
                val color = AccentPalette.primary
                val trackColor = y_2.b(0.15f, color)
                // The bar spans the full width at a height of 2.
                h8_2.c(
                    androidx.compose.foundation.layout.d_2.e(
                        androidx.compose.foundation.layout.d_2.c(g1.n_2.a, 1.0f), 2f
                    ),
                    color, trackColor, 0, 0.0f, composer, 438
                )
            }
        }
        return Unit
    }
}
