@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.screens

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import font.FontWeight
import app.compose.theme.ColorPalette
import n1.ColorUtils
import c1.ComposableLambda
import c1.ComposableLambdaFactory
import app.laundry.BronzeTier
import app.laundry.GoldTier
import app.laundry.MembershipTier
import app.laundry.PlatinumTier
import app.laundry.SilverTier
import layout.Arrangements
import layout.Spacer
import layout.columnMeasurePolicy
import layout.rowMeasurePolicy
import app.compose.material.ButtonComposables
import app.compose.material.ColorScheme
import app.compose.material.LocalAppColors.key as LocalAppColors
import app.compose.material.LocalTypography.key as LocalTypography
import material.TextComposable.Text as TextComposable
import app.compose.material.Typography
import navigation.TreeNodeItem
import node.ComposeUiNodeCompanion as ComposeNodeCompanion
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.SlotMarker
import runtime.Updater
import shape.ShapeFactory
import common.ComposeSupport as CodeHelpers
import app.compose.theme.AccentPalette
import app.sync4.TreeNode
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierMaterializer
import app.debug.CrashReporter
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.math.abs

/**
 * Kind 0 of [PrizeContentLambda] (with its constructor), which nothing in the tree constructs, moved
 * here unchanged: it builds a `ScreenActionLambda(1, handler, items, pendingState)` click action, where
 * `ScreenActionLambda` is a row lambda of another shape, and draws `CrashReporter.render`, which
 * stands nowhere (see README, "Files left out").
 */
class PrizeContentLambdaRest private constructor(val kind: Int, val amount: Int, val payload: Any, val state: Any, val extra: Any) : Function3<Any, Any, Any, Unit> {

    /**
     * kind 0 uses amount as the signed total to display. payload is the handler, state is the item
     * list and extra is the pending state.
     */
    constructor(amount: Int, handler: Function2<*, *, *>, items: MutableState<*>, pendingState: MutableState<*>) : this(0, amount, handler, items, pendingState)

    override fun invoke(scope: Any, composer: Any, flags: Any) {
        when (kind) {
            0 -> {
                val uiComposer = composer as Composer
                val handler = payload as Function2<*, *, *>
                val items = state as MutableState<*>
                val total = amount
                // Formats the amount as Rupiah with "." as the thousands separator
                val digits = abs(total).toString().reversed().chunked(3).joinToString(".").reversed()
                // Worked example: total -1234567 reverses to "7654321", chunks to "765","432","1",
                // joins to "765.432.1" and reverses back. The result is "-Rp 1.234.567".
                val priceText = CodeHelpers.concat(if (total < 0) "-" else "", "Rp ", digits)
                val size = (items.value as List<*>).size
                val hasItems = !(items.value as List<*>).isEmpty()
                val composerImpl = uiComposer as ComposerImpl
                // This replace group must be closed by the end(false) below, or the slot table
                // goes out of step.
                composerImpl.startReplaceGroup(-633602106)
                val changed = composerImpl.changed(handler)
                val pendingState = extra as MutableState<*>
                var action = composerImpl.rememberedValue()
                // Only a change of handler rebuilds the click action. items and pendingState are
                // not keys, so the cached action keeps the state holders it was first built with.
                if (changed || action === SlotMarker.empty) {
                    action = ScreenActionLambda(1, handler, items, pendingState)
                    composerImpl.updateRememberedValue(action)
                }
                val onClick = action as Function0<*>
                composerImpl.end(false)
                CrashReporter.render(priceText, size, hasItems, onClick, composerImpl, 0)
            }
        }
    }
}
