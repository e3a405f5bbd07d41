/*
 * Renders one of two card bodies for a category screen, chosen by kind when the lambda is invoked.
 * Kind 0 draws a row for a ProductCategory: a 44-size icon circle, a weighted column with the
 * category name and code, and a tinted badge showing title. Kind 1 draws a padded column with
 * title over a label string. Every layout node is emitted with the same steps: open the node,
 * apply the measure policy, the locals, the hash and the materialized modifier, add the children,
 * then close it with r(true). Both branches skip all drawing when the changed mask reports nothing
 * new and E() allows it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.category.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.layout.MeasurePolicy
import app.model.ProductCategory
import androidx.compose.ui.graphics.Shape
import n1.u0_2
import n1.y_2
import androidx.compose.ui.text.TextStyle
import q0.fb_2
import q0.h5
import q0.jc_2
import q0.kc_2
import app.compose.theme.AccentPalette
import androidx.compose.runtime.CompositionLocal
import u4.s_2
import y.l1_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.CompositionLocalMap

/**
 * kind selects the branch in invoke and must agree with item's type, because invoke casts item to
 * ProductCategory for kind 0 and to String for kind 1. The primary constructor is private, so only
 * the two secondary constructors below can fix that pairing.
 */
class CardContentLambda private constructor(
    val kind: Int,
    val title: String,
    val containerColor: Long,
    val textColor: Long,
    val item: Any,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds kind 1 and stores label as item. Its parameter order differs from the primary
     * constructor's, so arguments are reordered when they are forwarded.
     */
    constructor(containerColor: Long, textColor: Long, title: String, label: String) :
        this(1, title, containerColor, textColor, label)

    /**
     * Builds kind 0 and stores category as item, which is read for its name and code.
     */
    constructor(containerColor: Long, textColor: Long, category: ProductCategory, title: String) :
        this(0, title, containerColor, textColor, category)

    /**
     * p1 is not read. p2 is the composer and p3 the changed mask. Every path returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                // Skips only when bit 16 is set and bit 1 is clear in the mask. For example,
                // changed = 16 gives 16 and 17 = 16, so T() runs if E() is true, while changed =
                // 17 gives 17 and the row is drawn.
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    composer.T()
                } else {
                    val modifier = g1.n_2.a
                    val rowModifier = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 16f
                    )
                    val category = item as ProductCategory
                    val rowPolicy: MeasurePolicy = l1_2.b(y.j_2.a, g1.b_2.k, composer, 48)
                    val composerImpl = composer as u0.q_2
                    // The hash and locals are read before d0 opens the node, so the comparison at
                    // the hash step uses the values from before this node started.
                    val rowHash = composerImpl.P
                    val rowLocals: CompositionLocalMap = composerImpl.n()
                    val rowMaterialized = g1.a_2.c(rowModifier, composer)
                    val nodeFactory: e2.j_2 = e2.k_2.b
                    // When O is set, a new node is created from nodeFactory; otherwise m0 is
                    // called. The same open sequence is repeated for the circle, the column and
                    // the badge.
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    val setMeasurePolicy: Function2<*, *, Unit> = e2.k_2.f
                    u0.d_2.I(rowPolicy, setMeasurePolicy, composer)
                    val setLocals: Function2<*, *, Unit> = e2.k_2.e
                    u0.d_2.I(rowLocals, setLocals, composer)
                    val setHash: Function2<*, *, Unit> = e2.k_2.g
                    // The hash is written only for a newly inserted node or when the stored value
                    // P() no longer equals rowHash.
                    if (composerImpl.O || composerImpl.P() != rowHash) {
                        m0.a_2.y(rowHash, composerImpl, rowHash, setHash)
                    }
                    val setModifier: Function2<*, *, Unit> = e2.k_2.d
                    u0.d_2.I(rowMaterialized, setModifier, composer)

                    // Circular icon holder.
                    val circleModifier = s_2.M(androidx.compose.foundation.layout.d_2.m(modifier, 44f), f0.f_2.a)
                    // containerColor fills the icon circle, and the rectangle shape is passed as
                    // the background shape after the clip modifier.
                    val circleColor = containerColor
                    val rectangle: Shape = u0_2.a_3
                    val circleBackground = androidx.compose.foundation.a_2.b(circleModifier, circleColor, rectangle)
                    val boxPolicy: MeasurePolicy = y.n_2.e(g1.b_2.e, false)
                    val boxHash = composerImpl.P
                    val boxLocals: CompositionLocalMap = composerImpl.n()
                    val boxMaterialized = g1.a_2.c(circleBackground, composer)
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
                    val icon = wc.s_2.K()
                    val iconModifier = androidx.compose.foundation.layout.d_2.m(modifier, 22f)
                    val tint = textColor
                    // The 22-size icon is tinted with textColor, and the same tint value later
                    // colors the badge text and its translucent background.
                    h5.b(icon, null, iconModifier, tint, composer, 432, 0)
                    // Closes the circle box opened by the d0 call at 82, so the 12-wide spacer
                    // that follows is added after it.
                    composerImpl.r(true)
                    val gap = 12f
                    y.c_2.b(androidx.compose.foundation.layout.d_2.q(modifier, gap), composer)

                    // Name and code column taking the remaining width.
                    if (!(1.0f > 0.0)) {
                        val message = io.ktor.http.c_2.k("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // A weight of 1.0 with fill set lets the name and code column take the width
                    // left after the circle, both gaps and the badge. coerceAtMost leaves 1.0
                    // unchanged.
                    val weight = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    val columnPolicy: MeasurePolicy = y.s_2.a(y.j_2.g(2f), g1.b_2.m, composer, 6)
                    val columnHash = composerImpl.P
                    val columnLocals: CompositionLocalMap = composerImpl.n()
                    val columnMaterialized = g1.a_2.c(weight, composer)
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
                    val name = category.name
                    val typography: CompositionLocal<*> = kc_2.a
                    // Both text styles come from the same typography composition local: field i is
                    // used for the name and field l for the code.
                    val nameStyle: TextStyle = (composerImpl.l(typography) as jc_2).i
                    fb_2.b(name, null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 196608, 0, 65502)
                    val code = category.code
                    val codeStyle: TextStyle = (composerImpl.l(typography) as jc_2).l
                    // The code line is colored with AccentPalette.color01 rather than with the
                    // constructor colors.
                    fb_2.b(code, null, AccentPalette.color01, 0L, null, 0L, null, 0L, 0, false, 0, 0, codeStyle, composer, 384, 0, 65530)
                    // Closes the name and code column before the second gap and the badge are
                    // added.
                    composerImpl.r(true)
                    y.c_2.b(androidx.compose.foundation.layout.d_2.q(modifier, gap), composer)

                    // Tinted badge with the title.
                    val badgeModifier = androidx.compose.foundation.layout.c_2.k(
                        androidx.compose.foundation.a_2.b(s_2.M(modifier, f0.f_2.a(6f)), y_2.b(0.12f, tint), rectangle),
                        8f, 3f
                    )
                    val badgePolicy: MeasurePolicy = y.n_2.e(g1.b_2.a, false)
                    val badgeHash = composerImpl.P
                    val badgeLocals: CompositionLocalMap = composerImpl.n()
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
                    val badgeStyle: TextStyle = (composerImpl.l(typography) as jc_2).o
                    val badgeWeight = s2.k_2.j
                    // The badge shows title in tint, using weight s2.k_2.j.
                    fb_2.b(title, null, tint, 0L, badgeWeight, 0L, null, 0L, 0, false, 0, 0, badgeStyle, composer, 196608, 0, 65498)
                    composerImpl.r(true)
                    // The first r(true) closes the badge and this one closes the row opened at 56,
                    // so the four opens in this branch are matched by four closes.
                    composerImpl.r(true)
                }
            }

            else -> {
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    composer.T()
                } else {
                    val horizontal = 20f
                    val vertical = 12f
                    // Kind 1 pads the column by 20 horizontally and 12 vertically and spaces its
                    // children 4 apart.
                    val columnModifier = androidx.compose.foundation.layout.c_2.k(g1.n_2.a, horizontal, vertical)
                    val arrangement: Arrangement.HorizontalOrVertical = y.j_2.g(4f)
                    // The cast holds because the only way to build kind 1 is the constructor at
                    // 31, which stores a String label.
                    val label = item as String
                    val columnPolicy: MeasurePolicy = y.s_2.a(arrangement, g1.b_2.n, composer, 54)
                    val composerImpl = composer as u0.q_2
                    val columnHash = composerImpl.P
                    val columnLocals: CompositionLocalMap = composerImpl.n()
                    val columnMaterialized = g1.a_2.c(columnModifier, composer)
                    val nodeFactory: e2.j_2 = e2.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(columnPolicy, e2.k_2.f, composer)
                    u0.d_2.I(columnLocals, e2.k_2.e, composer)
                    val setHash: Function2<*, *, Unit> = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != columnHash) {
                        m0.a_2.y(columnHash, composerImpl, columnHash, setHash)
                    }
                    u0.d_2.I(columnMaterialized, e2.k_2.d, composer)
                    val typography: CompositionLocal<*> = kc_2.a
                    val titleStyle: TextStyle = (composerImpl.l(typography) as jc_2).o
                    val titleWeight = s2.k_2.j
                    // In this branch the constructor colors are used as text colors: title is
                    // drawn in containerColor and label in textColor.
                    fb_2.b(title, null, containerColor, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498)
                    val labelStyle: TextStyle = (composerImpl.l(typography) as jc_2).h
                    val labelWeight = s2.k_2.k
                    fb_2.b(label, null, textColor, 0L, labelWeight, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 196608, 0, 65498)
                    // Only one node, the column, is opened here, so a single r(true) closes it.
                    composerImpl.r(true)
                }
            }
        }
        return Unit
    }
}
