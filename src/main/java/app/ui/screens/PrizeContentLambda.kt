/*
 * Renders three unrelated pieces of UI behind one three-argument composable callback, chosen by
 * kind. Kind 0 formats an amount as a price, remembers a click action, and hands both, with the
 * item count, to CrashReporter.render. Kind 1 lays out a membership tier card: a padded column
 * holding a row with a tier symbol, weighted tier text and an amount card, followed by an optional
 * list of prize lines. Kind 2 emits a column that renders each child of a tree node one level
 * deeper. Each public constructor fixes kind, so an instance only ever takes one branch.
 */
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
 * payload, state and extra hold different things per kind: for 0, the handler, the items and the
 * pending state; for 1, the prize names, the tier and the label; for 2, the node, the selected ids
 * and the select callback. amount is the price for 0, the card amount for 1 and the current depth
 * for 2.
 */
class PrizeContentLambda private constructor(val kind: Int, val amount: Int, val payload: Any, val state: Any, val extra: Any) : Function3<Any, Any, Any, Unit> {

    constructor(amount: Int, handler: Function2<*, *, *>, items: MutableState<*>, pendingState: MutableState<*>) : this(0, amount, handler, items, pendingState)

    constructor(count: List<*>, eligible: MembershipTier, label: String, amount: Int) : this(1, amount, count, eligible, label)

    constructor(node: TreeNode<*>, depth: Int, selectedId: List<*>, onSelect: ComposableLambda) : this(2, depth, node, selectedId, onSelect)

    /**
     * scope is never read; composer is cast to the composer types, and flags are read only in kind
     * 1.
     */
    override fun invoke(scope: Any, composer: Any, flags: Any) {
        when (kind) {
            0 -> {
                val uiComposer = composer as Composer
                val handler = payload as Function2<*, *, *>
                val items = state as MutableState<*>
                val total = amount
                // Formats the amount as Rupiah with "." as the thousands separator
                val digits = abs(total).toString().reversed().chunked(3).joinToString(".").reversed()
                // The sign is added separately because digits is built from the absolute value, so
                // -1234567 shows as -Rp 1.234.567.
                val priceText = CodeHelpers.concat(if (total < 0) "-" else "", "Rp ", digits)
                // Both values are read from items.value during composition, so a new list
                // recomposes with a new count; the value must be a List or the cast throws.
                val size = (items.value as List<*>).size
                val hasItems = !(items.value as List<*>).isEmpty()
                val composerImpl = uiComposer as ComposerImpl
                composerImpl.startReplaceGroup(-633602106)
                val changed = composerImpl.changed(handler)
                val pendingState = extra as MutableState<*>
                var action = composerImpl.rememberedValue()
                // The action is rebuilt only when the handler instance changes or nothing has been
                // remembered yet; items and pendingState are captured at build time, so a change
                // to those objects alone does not rebuild it.
                if (changed || action === SlotMarker.empty) {
                    action = ScreenActionLambda(1, handler, items, pendingState)
                    composerImpl.updateRememberedValue(action)
                }
                val onClick = action as Function0<*>
                // Closes the replace group opened above before rendering, so the remembered slot
                // stays at a fixed position in that group.
                composerImpl.end(false)
                CrashReporter.render(priceText, size, hasItems, onClick, composerImpl, 0)
            }
            1 -> {
                val uiComposer = composer as Composer
                val changedFlags = (flags as Number).toInt()
                // Reuses the previous output when the flags report no changed input and the
                // composer allows skipping; otherwise the whole card is emitted.
                if ((changedFlags and 0x11) == 16 && (uiComposer as ComposerImpl).skipping()) {
                    uiComposer.skipToGroupEnd()
                } else {
                    val padding = 16f
                    val modifier = ModifierCompanion.INSTANCE
                    val paddedModifier = c_2.j(modifier, padding)
                    val count = payload as List<String>
                    val eligible = state as MembershipTier
                    val label = extra as String
                    val top = Arrangements.top
                    val start = Alignments.start

                    // Outer column holding the tier row and the notes
                    val columnPolicy = columnMeasurePolicy(top, start, uiComposer, 0)
                    val composerImpl = uiComposer as ComposerImpl
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentLocalMap()
                    val columnModifier = ModifierMaterializer.materialize(paddedModifier, uiComposer)
                    val nodeFactory = ComposeNodeCompanion.nodeFactory
                    // Each layout node follows the same sequence: open a reusable node, create it
                    // on first composition or reuse the existing one, then set the measure policy,
                    // local map, key hash and modifier. A matching end(true) later closes it, so
                    // nodes nest in the order they are opened.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                    Updater.set(columnPolicy, setMeasurePolicy, uiComposer)
                    val setLocalMap = ComposeNodeCompanion.setLocalMap
                    Updater.set(columnLocals, setLocalMap, uiComposer)
                    val setKeyHash = ComposeNodeCompanion.setKeyHash
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, which skips a redundant update on recomposition.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        CodeHelpers.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeCompanion.setModifier
                    Updater.set(columnModifier, setModifier, uiComposer)

                    // Row with the tier badge, the tier text and the amount card
                    val rowModifier = d_2.c(modifier, 1.0f)
                    val rowPolicy = rowMeasurePolicy(Arrangements.start, Alignments.centerVertically, uiComposer, 48)
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentLocalMap()
                    val materializedRow = ModifierMaterializer.materialize(rowModifier, uiComposer)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(rowPolicy, setMeasurePolicy, uiComposer)
                    Updater.set(rowLocals, setLocalMap, uiComposer)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        CodeHelpers.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    Updater.set(materializedRow, setModifier, uiComposer)

                    // The when has no else branch over the four tier types, so a new
                    // MembershipTier subtype needs a branch here and in the colour choice below.
                    val emoji = when (eligible) {
                        is BronzeTier -> "\ud83e\udd49"
                        is SilverTier -> "\ud83e\udd48"
                        is GoldTier -> "\u2b50"
                        is PlatinumTier -> "\ud83d\udc8e"
                    }
                    // The symbol is drawn in the headline style read from LocalTypography.
                    TextComposable(emoji, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composerImpl.consume(LocalTypography) as Typography).headline, uiComposer, 0, 0, 65534)
                    val spacing = 8f
                    Spacer(d_2.q(modifier, spacing), uiComposer)
                    if (!(1.0f > 0.0)) {
                        val message = "invalid weight " + 1.0f + "; must be greater than zero"
                        throw IllegalArgumentException(message.toString())
                    }
                    // With fill set to true and no other weighted child, the inner column takes
                    // all width left after the symbol, the spacer and the card, not just what its
                    // text needs.
                    val element = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)

                    // Inner column taking the remaining row width
                    val innerPolicy = columnMeasurePolicy(top, start, uiComposer, 0)
                    val innerKeyHash = composerImpl.compoundKeyHash
                    val innerLocals = composerImpl.currentLocalMap()
                    val innerModifier = ModifierMaterializer.materialize(element, uiComposer)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(innerPolicy, setMeasurePolicy, uiComposer)
                    Updater.set(innerLocals, setLocalMap, uiComposer)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != innerKeyHash) {
                        CodeHelpers.applyKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
                    }
                    Updater.set(innerModifier, setModifier, uiComposer)
                    // Example: a tier whose label is Gold, with label 12 pts, yields Gold (12
                    // pts).
                    val text = "" + eligible.label + " (" + label + ")"
                    val textStyle = (composerImpl.consume(LocalTypography) as Typography).title
                    val weight = FontWeight.emphasized
                    // Bronze and silver use fixed colour values; gold and platinum take theme
                    // accents.
                    val colors = when (eligible) {
                        is BronzeTier -> {
                            ColorUtils.fromArgb(4291657522L)
                        }
                        is SilverTier -> {
                            ColorUtils.fromArgb(4290822336L)
                        }
                        is GoldTier -> {
                            AccentPalette.gold
                        }
                        is PlatinumTier -> {
                            AccentPalette.primary
                        }
                    }
                    TextComposable(text, null, colors, 0L, weight, 0L, null, 0L, 0, false, 0, 0, textStyle, uiComposer, 196608, 0, 65498)
                    // Closes the inner column, so the card that follows is a sibling in the row,
                    // placed after the weighted text.
                    composerImpl.end(true)
                    // The card body is a composable built from OrderSummaryCard2 with the amount,
                    // on a primary accent tint at 0.1 alpha with a rounded shape of 12.
                    ButtonComposables.card(null, ShapeFactory.rounded(12), ButtonComposables.cardColors(ColorPalette.withAlpha(0.1f, AccentPalette.primary), uiComposer, 6), null, null, ComposableLambdaFactory.create(-600556795, OrderSummaryCard2(amount, 3), uiComposer), uiComposer, 196608, 25)
                    // Closes the row; the notes below belong to the outer column.
                    composerImpl.end(true)
                    // The optional notes sit in their own replace group, so showing or hiding them
                    // does not disturb the slots of the card above.
                    composerImpl.startReplaceGroup(-1970227830)
                    // An empty list emits nothing inside the group, not even the spacer.
                    if (!count.isEmpty()) {
                        Spacer(d_2.e(modifier, spacing), uiComposer)
                        val it = count.iterator()
                        while (it.hasNext()) {
                            val prizeName = it.next()
                            // Each prize name becomes one line with a marker prefix, styled as
                            // body text in the secondary text colour.
                            val line = RememberHelper.concat("\u25b8 ", prizeName)
                            val bodyStyle = (composerImpl.consume(LocalTypography) as Typography).body
                            val lineColor = (composerImpl.consume(LocalAppColors) as ColorScheme).secondaryText
                            TextComposable(line, c_2.n(modifier, 4f, 2f, 0.0f, 0.0f, 12), lineColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, uiComposer, 48, 0, 65528)
                        }
                    }
                    composerImpl.end(false)
                    // Closes the outer column opened at the start of this branch.
                    composerImpl.end(true)
                }
            }
            else -> {
                val uiComposer = composer as Composer
                val node = payload as TreeNode<*>
                val selectedId = state as List<*>
                val onSelect = extra as ComposableLambda

                // Column listing the child nodes one level deeper
                val columnPolicy = columnMeasurePolicy(Arrangements.top, Alignments.start, uiComposer, 0)
                val composerImpl = uiComposer as ComposerImpl
                val keyHash = composerImpl.compoundKeyHash
                val locals = composerImpl.currentLocalMap()
                val columnModifier = ModifierMaterializer.materialize(ModifierCompanion.INSTANCE, uiComposer)
                val nodeFactory = ComposeNodeCompanion.nodeFactory
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater.set(columnPolicy, ComposeNodeCompanion.setMeasurePolicy, uiComposer)
                Updater.set(locals, ComposeNodeCompanion.setLocalMap, uiComposer)
                val setKeyHash = ComposeNodeCompanion.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                    CodeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Updater.set(columnModifier, ComposeNodeCompanion.setModifier, uiComposer)
                // The loop runs inside a replace group, so a changing number of children is
                // handled within this group alone.
                composerImpl.startReplaceGroup(-784929091)
                val iterator = node.children.iterator()
                while (iterator.hasNext()) {
                    // Any child that is not a TreeNode fails this cast.
                    val child = iterator.next() as TreeNode<*>
                    // Children get depth amount + 1, so a node at depth 2 renders its children at
                    // depth 3; selectedId and onSelect pass through unchanged.
                    TreeNodeItem(child, 1 + amount, selectedId, onSelect, uiComposer, 0)
                }
                composerImpl.end(false)
                // Closes the column node.
                composerImpl.end(true)
            }
        }
    }
}
