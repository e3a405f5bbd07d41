/*
 * Builds the body of a bottom sheet as one Function3. When not skipped, it emits an outer node
 * holding a title text, an inner node whose modifier takes peekHeight and wraps a list drawn by
 * v7.d_2.g, and then a button. The list's callback and the button's click callback are read back
 * through the composer's P(). They are rebuilt by StateUpdateAction and SheetConfirmAction only
 * when their inputs change. Several constructor values play other roles: refreshInterval is the
 * item list, onLongPress the shared state, onRefresh the submit function and isLocked a count.
 */
package app.ui.compose2

import app.actions.SheetConfirmAction
import app.ui.compose2.StateUpdateAction
import app.compose.theme.AccentPalette as AppColors
import androidx.compose.ui.Modifier
import n1.y_2
import q0.fb_2
import q0.i0_2
import q0.jc_2
import q0.kc_2
import q0.p1_2
import q0.r1_2
import q0.s5_2
import u0.b1_2
import u0.m_2
import u0.n_2
import y.s_2

/**
 * All ten values are fixed per instance; invoke only reads them and never changes them.
 */
class ModalBottomSheetContent(
    val modifier: Modifier,
    val title: String,
    val peekHeight: Float,
    val skipPartiallyExpanded: Boolean,
    val confirmValueChange: Boolean,
    val isLocked: Int,
    val onLongPress: b1_2,
    val onRefresh: Function1<*, *>,
    val refreshInterval: List<*>,
    val theme: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val composerRef = composer as n_2
        val changedFlags = (changed as Number).toInt()
        // 0x11 masks the 1 and 16 bits. T() runs instead of building content only when 16 is set,
        // 1 is clear and E() is true. Example: changed 16 skips if E(); changed 17 or 0 always
        // builds.
        if ((changedFlags and 0x11) == 16 && (composerRef as u0.q_2).E()) {
            (composerRef as u0.q_2).T()
        } else {
            val filledModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
            val spacing = 16f
            val columnModifier = androidx.compose.foundation.layout.c_2.l(filledModifier, spacing, 0.0f, 2)
            val columnPolicy = s_2.a(y.j_2.c, g1.b_2.m, composerRef, 0)
            val composerImpl = composerRef as u0.q_2
            val columnKey = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnMaterialized = g1.a_2.c(columnModifier, composerRef)
            val nodeFactory = e2.k_2.b
            composerImpl.d0()
            // O chooses between m(nodeFactory) and m0(); the inner node below makes the same
            // choice.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.m0()
            }
            val setPolicy = e2.k_2.f
            // Policy, locals and the materialized modifier go through u0.d_2.I, each with its own
            // e2.k_2 setter.
            u0.d_2.I(columnPolicy, setPolicy, composerRef)
            val setLocals = e2.k_2.e
            u0.d_2.I(columnLocals, setLocals, composerRef)
            val setKey = e2.k_2.g
            // The key setter runs only when O is true or P() differs from the key read before the
            // node was started.
            if (composerImpl.O || composerImpl.P() != columnKey) {
                m0.a_2.y(columnKey, composerImpl, columnKey, setKey)
            }
            val setModifier = e2.k_2.d
            u0.d_2.I(columnMaterialized, setModifier, composerRef)

            // Style and color are read from the composer with kc_2.a and r1_2.a. Size, weight and
            // the flags 199728 and 65488 are fixed.
            val textStyle = (composerImpl.l(kc_2.a) as jc_2).g
            val fontWeight = s2.k_2.k
            val fontSize = w.b_2.h(18)
            val textColor = (composerImpl.l(r1_2.a) as p1_2).q
            val companion = g1.n_2.a
            val titleModifier = androidx.compose.foundation.layout.c_2.l(companion, 0.0f, spacing, 1)
            fb_2.b(title, titleModifier, textColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, textStyle, composerRef, 199728, 0, 65488)

            // The same emit sequence as the outer node, reusing its nodeFactory and setters, with
            // a policy from y.n_2.e.
            val listBoxModifier = androidx.compose.foundation.layout.d_2.g(companion, 0.0f, peekHeight, 1)
            val boxPolicy = y.n_2.e(g1.b_2.a, false)
            val boxKey = composerImpl.P
            val boxLocals = composerImpl.n()
            val boxMaterialized = g1.a_2.c(listBoxModifier, composerRef)
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.m0()
            }
            u0.d_2.I(boxPolicy, setPolicy, composerRef)
            u0.d_2.I(boxLocals, setLocals, composerRef)
            if (composerImpl.O || composerImpl.P() != boxKey) {
                m0.a_2.y(boxKey, composerImpl, boxKey, setKey)
            }
            u0.d_2.I(boxMaterialized, setModifier, composerRef)

            val listModifier = androidx.compose.foundation.layout.d_2.c(companion, 1.0f)
            composerImpl.Z(-1585084414)
            val items = refreshInterval
            // i, h and g are or-ed without short-circuit, so all three checks run every time. The
            // callback is rebuilt on any change, or when P() returns m_2.a.
            val itemsChanged = composerImpl.i(items)
            val skip = skipPartiallyExpanded
            val skipChanged = itemsChanged or composerImpl.h(skip)
            val state = onLongPress
            val listChanged = skipChanged or composerImpl.g(state)
            var listContent = composerImpl.P()
            val empty = m_2.a
            if (listChanged || listContent === empty) {
                // Tag 1 with items, skip and state; the result is handed to v7.d_2.g as a
                // Function1.
                listContent = StateUpdateAction(items, skip, state, 1)
                composerImpl.j0(listContent)
            }
            val handleAnchor = listContent as Function1<*, *>
            composerImpl.r(false)
            v7.d_2.g(listModifier, null, null, null, null, null, false, handleAnchor, composerRef, 6, 254)
            io.ktor.http.c_2.t(spacing, companion, composerRef, composerImpl, true)

            val count = isLocked
            // Example: skipPartiallyExpanded false and isLocked 3 gives true, while isLocked 0
            // gives false. With skip true, only confirmValueChange counts.
            val showAnchor = if (skip) confirmValueChange else count > 0
            val colors = i0_2.a(AppColors.accent, y_2.f, 0L, 0L, composerRef, 12)
            val shape = f0.f_2.a(8)
            val buttonModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.c(companion, 1.0f), 48)
            composerImpl.Z(798962436)
            val stateChanged = composerImpl.g(state)
            val submit = onRefresh
            val clickChanged = stateChanged or composerImpl.g(submit)
            var onClick = composerImpl.P()
            // Rebuilt when the state or onRefresh changes, or when P() returns m_2.a.
            if (clickChanged || onClick === empty) {
                onClick = SheetConfirmAction(submit, state, 1)
                composerImpl.j0(onClick)
            }
            val onClickAction = onClick as Function0<*>
            composerImpl.r(false)
            // The label is built through c1.r_2.c with key 1459413297 and gets the same count and
            // skip that set showAnchor.
            s5_2.b(
                onClickAction,
                buttonModifier,
                showAnchor,
                shape,
                colors,
                null,
                null,
                null,
                null,
                c1.r_2.c(1459413297, ButtonLabelContent(count, skip, theme), composerRef),
                composerRef,
                805306416,
                480,
            )
            // Ends with the same call as after the list, but with 32 in place of the 16 spacing.
            io.ktor.http.c_2.t(32, companion, composerRef, composerImpl, true)
        }
        return Unit
    }
}
