/*
 * Lays out the card body as one row that holds, in order, an icon box, a fixed spacer, a weighted
 * column with the outlet name and subtitle, and a status badge made of a dot and text. Each of the
 * four nested nodes is opened the same way: d0(), then m(nodeFactory) or m0() chosen by O, then
 * policy, locals, hash and modifier are applied, and one r(true) call follows each. The two
 * constructor colors have separate jobs: badgeBackground fills the badge, while statusColor colors
 * both the dot and the status text.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.outlet

import androidx.compose.foundation.layout.LayoutWeightElement
import app.compose.theme.AccentPalette
import app.api.OutletInfoDto

/**
 * Card body: a row with the outlet icon, the outlet name and subtitle, and a colored status badge.
 */
class ScheduleCardContent(
    val badgeBackground: Long,
    val outlet: OutletInfoDto,
    val detail: String,
    val statusColor: Long,
    val statusText: String
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * scope is never read; composerArg and changedArg are cast to u0.n_2 and Number, so any other
     * type throws ClassCastException.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as u0.n_2
        val changed = (changedArg as Number).toInt()
        // The mask 0x11 keeps bits 0 and 4. changed = 16 gives 16, and if E() is true only T()
        // runs; changed = 17 gives 17 and changed = 0 gives 0, so in both cases the row is built.
        if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
            composer.T()
        } else {
            val modifier = g1.n_2.a
            val rowModifier = androidx.compose.foundation.layout.c_2.j(
                androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                16f
            )
            val rowArrangement = y.j_2.a
            val centerVertically = g1.b_2.k
            val rowPolicy = y.l1_2.b(rowArrangement, centerVertically, composer, 48)
            val composerImpl = composer as u0.q_2
            val rowHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val rowMaterialized = g1.a_2.c(rowModifier, composer)
            val nodeFactory = e2.k_2.b
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.m0()
            }
            // These four setters are read once and reused by every nested node below, so the icon
            // box, column and badge are set up through the same functions as the row.
            val setMeasurePolicy = e2.k_2.f
            u0.d_2.I(rowPolicy, setMeasurePolicy, composer)
            val setLocals = e2.k_2.e
            u0.d_2.I(rowLocals, setLocals, composer)
            val setHash = e2.k_2.g
            if (composerImpl.O || composerImpl.P() != rowHash) {
                m0.a_2.y(rowHash, composerImpl, rowHash, setHash)
            }
            val setModifier = e2.k_2.d
            u0.d_2.I(rowMaterialized, setModifier, composer)

            // Rounded icon box
            val iconBoxSize = androidx.compose.foundation.layout.d_2.m(modifier, 48f)
            // 8f is shared by the icon box's f0.f_2.a shape and the status dot's size, so changing
            // it alters both.
            val smallSize = 8f
            val iconBoxClipped = u4.s_2.M(iconBoxSize, f0.f_2.a(smallSize))
            val iconBackground = AccentPalette.PrimaryContainer
            val rectangleShape = n1.u0_2.a_3
            val iconBoxModifier = androidx.compose.foundation.a_2.b(iconBoxClipped, iconBackground, rectangleShape)
            val boxPolicy = y.n_2.e(g1.b_2.e, false)
            val boxHash = composerImpl.P
            val boxLocals = composerImpl.n()
            val boxMaterialized = g1.a_2.c(iconBoxModifier, composer)
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.m0()
            }
            u0.d_2.I(boxPolicy, setMeasurePolicy, composer)
            u0.d_2.I(boxLocals, setLocals, composer)
            if (composerImpl.O || composerImpl.P() != boxHash) {
                m0.a_2.y(boxHash, composerImpl, boxHash, setHash)
            }
            u0.d_2.I(boxMaterialized, setModifier, composer)
            val icon = m0.f_2.J()
            val iconTint = AccentPalette.Primary
            // The icon is drawn at 28f inside the 48f box from iconBoxSize, tinted
            // AccentPalette.Primary over the PrimaryContainer background.
            q0.h5.b(icon, null, androidx.compose.foundation.layout.d_2.m(modifier, 28f), iconTint, composer, 3504, 0)
            // Ends the icon box, so the spacer and column that follow are added to the row rather
            // than to the box.
            composerImpl.r(true)

            // 12f is both the spacer width before the column and the argument to the badge's
            // f0.f_2.a shape.
            val mediumSize = 12f
            y.c_2.b(androidx.compose.foundation.layout.d_2.q(modifier, mediumSize), composer)
            // A weight must be above zero, or an IllegalArgumentException with an "invalid weight"
            // message is thrown; the constant 1.0f passes.
            if (!(1.0f > 0.0)) {
                val message = io.ktor.http.c_2.k("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // A weight of 1.0f with fill set to true lets the column take the row width left over
            // after the icon box, spacer and badge; coerceAtMost caps the weight at
            // Float.MAX_VALUE.
            val weightElement = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)

            // Name and subtitle column
            val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.n()
            // The column's modifier is only the weight element, with no padding or size of its
            // own.
            val columnMaterialized = g1.a_2.c(weightElement, composer)
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.m0()
            }
            u0.d_2.I(columnPolicy, setMeasurePolicy, composer)
            u0.d_2.I(columnLocals, setLocals, composer)
            if (composerImpl.O || composerImpl.P() != columnHash) {
                m0.a_2.y(columnHash, composerImpl, columnHash, setHash)
            }
            u0.d_2.I(columnMaterialized, setModifier, composer)
            val info = outlet
            val name = info.name
            val typographyLocal = q0.kc_2.a
            // Each text reads typography through typographyLocal: the name uses field h with
            // titleWeight, the subtitle uses field l, and the badge later uses field o.
            val titleStyle = (composerImpl.l(typographyLocal) as q0.jc_2).h
            val titleWeight = s2.k_2.k
            q0.fb_2.b(
                name,
                null,
                AccentPalette.TextPrimary,
                0L,
                titleWeight,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                titleStyle,
                composer,
                196992,
                0,
                65498
            )
            // The subtitle is built from info.outletType, a bullet separator and detail, in that
            // order.
            val subtitle = m0.a_2.i(info.outletType, " \u2022 ", this.detail)
            // The subtitle keeps the default weight (null) and is colored
            // AccentPalette.TextSecondary, unlike the name's TextPrimary.
            val subtitleStyle = (composerImpl.l(typographyLocal) as q0.jc_2).l
            q0.fb_2.b(
                subtitle,
                null,
                AccentPalette.TextSecondary,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                subtitleStyle,
                composer,
                384,
                0,
                65530
            )
            // Ends the column, so the badge that follows is the row's last child.
            composerImpl.r(true)

            // Status badge: colored dot followed by the status text
            val badgeBackgroundModifier = androidx.compose.foundation.a_2.b(
                u4.s_2.M(modifier, f0.f_2.a(mediumSize)),
                this.badgeBackground,
                rectangleShape
            )
            // 4f is passed both to c_2.k after 10f and to y.j_2.g for the badge row's arrangement,
            // so the two stay equal.
            val tinySize = 4f
            val badgeModifier = androidx.compose.foundation.layout.c_2.k(badgeBackgroundModifier, 10f, tinySize)
            val badgePolicy = y.l1_2.b(y.j_2.g(tinySize), centerVertically, composer, 54)
            val badgeHash = composerImpl.P
            val badgeLocals = composerImpl.n()
            val badgeMaterialized = g1.a_2.c(badgeModifier, composer)
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.m0()
            }
            u0.d_2.I(badgePolicy, setMeasurePolicy, composer)
            u0.d_2.I(badgeLocals, setLocals, composer)
            if (composerImpl.O || composerImpl.P() != badgeHash) {
                m0.a_2.y(badgeHash, composerImpl, badgeHash, setHash)
            }
            u0.d_2.I(badgeMaterialized, setModifier, composer)
            val dotModifier = u4.s_2.M(androidx.compose.foundation.layout.d_2.m(modifier, smallSize), f0.f_2.a)
            // statusColor colors both the dot and the status text, while badgeBackground fills
            // only the badge behind them; passing the same value for both would make the dot and
            // the text match the badge.
            val dotColor = statusColor
            y.n_2.a(androidx.compose.foundation.a_2.b(dotModifier, dotColor, rectangleShape), composer, 0)
            val badgeStyle = (composerImpl.l(typographyLocal) as q0.jc_2).o
            val badgeWeight = s2.k_2.j
            q0.fb_2.b(
                statusText,
                null,
                dotColor,
                0L,
                badgeWeight,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                badgeStyle,
                composer,
                196608,
                0,
                65498
            )
            // The first r(true) follows the badge content and the second closes the row, matching
            // the badge's d0() and then the row's.
            composerImpl.r(true)
            composerImpl.r(true)
        }
        // Returns Unit whether the row was built or only T() ran.
        return Unit
    }
}
