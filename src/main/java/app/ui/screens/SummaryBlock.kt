/*
 * Draws one of several summary bodies in Jetpack Compose from three integers, with the variant
 * field choosing which body runs. An instance acts as a three-argument function. It is invoked
 * with a layout scope, the active Composer and an Int of change flags, and it casts each one. It
 * then either skips its group or emits layout nodes and child composables directly through the
 * Composer. Variants 3, 4, 5 and every unlisted value build a padded full-width row of three stat
 * items split by dividers, 0 and 2 place an order summary or an invoice in a lazy-list item, and 1
 * builds a column of priced lines ending in an emphasized total.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.screens

import app.address.CategoryComponents
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize as materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.receipt.StatDivider
import app.receipt.StatItem
import app.executor2.OrderComponents
import receipt.CurrencyFormatter
import app.address.CategoryComponents as AppScreens
import app.address.CategoryComponents as AppScreens2
import app.compose.theme.AccentPalette
import kotlin.jvm.functions.Function3
import androidx.compose.animation.AnimatedVisibilityScope
import layout.columnMeasurePolicy
import app.ui.AppComponents

// Composable bodies for the order summary and the stats cards; variant selects which one runs.
class SummaryBlock(
    val primaryValue: Int,
    val secondaryValue: Int,
    val tertiaryValue: Int,
    val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Entry point for every variant, where p1 is the receiving scope, p2 the Composer and p3 the
     * change flags as a Number. An argument of the wrong type fails its cast with
     * ClassCastException before anything is emitted. Every branch returns Unit, so the Any? result
     * carries no data.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Dispatch depends only on the constructor's variant. Values 3, 4 and 5 and the else
        // branch share the same row-building steps and differ only in the stat functions, labels
        // and colors they pass.
        when (variant) {
            // Stat row built with the StatItem and StatDivider imported from app.receipt.
            // primaryValue, secondaryValue and tertiaryValue fill the Total, Aktif and Non-Aktif
            // slots in blue, green and red.
            3 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed since the last composition
                if ((changed and 0x11) == 16 && composer.skipping) {
                    // Reached only when the flags masked with 0x11 equal 16 and the composer
                    // allows skipping. For example, changed = 16 masks to 16 and can skip, while
                    // changed = 17 or 0 masks to 17 or 0 and composes the body. Skipping leaves
                    // the previously emitted nodes in place.
                    composer.skipToGroupEnd()
                } else {
                    // The row fills the available width, with 16 dp padding on the sides and 12 dp
                    // above and below, so the stat items share that inner width.
                    val rowModifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                    // SpaceEvenly spreads equal gaps around the children, and CenterVertically
                    // lines the items and dividers up on the row's middle.
                    val measurePolicy = rowMeasurePolicy(Arrangement.SpaceEvenly, Alignment.CenterVertically, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    // The modifier is resolved against this composer before the node starts, and
                    // the resolved value is applied to the node through SetModifier below.
                    val materialized = composer.materializeModifier(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    // Emit the row layout node and apply its measure policy, locals, key hash and modifier
                    composer.startReusableNode()
                    // On first composition a new node is built from ComposeUiNode.Constructor. On
                    // recomposition the node already at this slot is reused, so the setters below
                    // only update it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set applies a value only on insertion or when it differs from the
                    // stored one, so these calls do little work on recomposition.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is stored and applied only on insertion or when it differs from
                    // the remembered one. For example, a stored hash equal to compoundKeyHash
                    // skips both the update and the apply.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Composables called between the node start and endNode become children of the
                    // row, in the order item, divider, item, divider, item.
                    StatItem("Total", primaryValue, AccentPalette.Blue, composer, 390)
                    StatDivider(composer, 0)
                    StatItem("Aktif", secondaryValue, AccentPalette.Green, composer, 390)
                    StatDivider(composer, 0)
                    StatItem("Non-Aktif", tertiaryValue, AccentPalette.Red, composer, 390)
                    // This must pair with the startReusableNode above. Without it, later emissions
                    // would nest inside this row.
                    composer.endNode()
                }
                return Unit
            }
            // Same row as variant 3, with the same labels and colors, but it calls StatItem and
            // StatDivider on CategoryComponents.
            4 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed since the last composition
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                    val measurePolicy = rowMeasurePolicy(Arrangement.SpaceEvenly, Alignment.CenterVertically, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    // Emit the row layout node and apply its measure policy, locals, key hash and modifier
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    CategoryComponents.StatItem("Total", primaryValue, AccentPalette.Blue, composer, 390)
                    CategoryComponents.StatDivider(composer, 0)
                    CategoryComponents.StatItem("Aktif", secondaryValue, AccentPalette.Green, composer, 390)
                    CategoryComponents.StatDivider(composer, 0)
                    CategoryComponents.StatItem("Non-Aktif", tertiaryValue, AccentPalette.Red, composer, 390)
                    composer.endNode()
                }
                return Unit
            }
            // Same row again, called through AppScreens2. AppScreens2 is only an import alias of
            // CategoryComponents, so this branch reaches the same functions as variant 4.
            5 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed since the last composition
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                    val measurePolicy = rowMeasurePolicy(Arrangement.SpaceEvenly, Alignment.CenterVertically, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    // Emit the row layout node and apply its measure policy, locals, key hash and modifier
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    AppScreens2.StatItem("Total", primaryValue, AccentPalette.Blue, composer, 390)
                    AppScreens2.StatDivider(composer, 0)
                    AppScreens2.StatItem("Aktif", secondaryValue, AccentPalette.Green, composer, 390)
                    AppScreens2.StatDivider(composer, 0)
                    // In this branch tertiaryValue appears under Tutup instead of Non-Aktif, still
                    // in red.
                    AppScreens2.StatItem("Tutup", tertiaryValue, AccentPalette.Red, composer, 390)
                    composer.endNode()
                }
                return Unit
            }
            // Lazy-list item body that puts an 8 dp gap first and then the order summary, with
            // each amount formatted by CurrencyFormatter.formatRupiahInt.
            0 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed since the last composition
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Spacer(Modifier.height(8.dp), composer)
                    // The four amounts are passed in this order: primaryValue, secondaryValue, a
                    // fixed zero and tertiaryValue. For example, primaryValue 25000 and
                    // tertiaryValue 30000 become the first and fourth formatted strings.
                    OrderComponents.SummarySection(
                        CurrencyFormatter.formatRupiahInt(primaryValue),
                        CurrencyFormatter.formatRupiahInt(secondaryValue),
                        CurrencyFormatter.formatRupiahInt(0),
                        CurrencyFormatter.formatRupiahInt(tertiaryValue),
                        composer,
                        0,
                    )
                }
                return Unit
            }
            // AnimatedVisibility content. Unlike the other branches it has no skip check, so every
            // invocation emits the column again.
            1 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                // The column stacks its children from the top, aligned to the start edge. Its own
                // modifier is the plain Modifier materialized below.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(Modifier)
                val factory = ComposeUiNode.Constructor
                // Emit the column layout node and apply its measure policy, locals, key hash and modifier
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                // A 16 dp gap comes first. The priced lines are separated by 8 dp gaps, and the
                // background box has 12 dp on each side.
                Spacer(Modifier.height(16.dp), composer)
                // primaryValue is shown as Total Item. All four plain lines pass the same changed
                // and mask arguments, while the final Total passes different ones.
                OrderComponents.InfoRowWithEmphasis(
                    label = "Total Item",
                    value = CurrencyFormatter.formatRupiahInt(primaryValue),
                    emphasize = false,
                    composer = composer,
                    changed = 6,
                    mask = 4,
                )
                Spacer(Modifier.height(8.dp), composer)
                // Service fee always shows a fixed 5000, formatted the same way and independent of
                // the constructor values.
                OrderComponents.InfoRowWithEmphasis(
                    label = "Service fee",
                    value = CurrencyFormatter.formatRupiahInt(5000),
                    emphasize = false,
                    composer = composer,
                    changed = 6,
                    mask = 4,
                )
                Spacer(Modifier.height(8.dp), composer)
                // secondaryValue supplies the Delivery Fee line.
                OrderComponents.InfoRowWithEmphasis(
                    label = "Delivery Fee",
                    value = CurrencyFormatter.formatRupiahInt(secondaryValue),
                    emphasize = false,
                    composer = composer,
                    changed = 6,
                    mask = 4,
                )
                Spacer(Modifier.height(8.dp), composer)
                // Tax fee is always formatted from zero.
                OrderComponents.InfoRowWithEmphasis(
                    label = "Tax fee",
                    value = CurrencyFormatter.formatRupiahInt(0),
                    emphasize = false,
                    composer = composer,
                    changed = 6,
                    mask = 4,
                )
                Spacer(Modifier.height(12.dp), composer)
                // BackgroundBox, called with a null first argument, sits between the plain lines
                // and the emphasized total.
                AppComponents.BackgroundBox(null, composer, 0)
                Spacer(Modifier.height(12.dp), composer)
                // tertiaryValue is shown as the emphasized Total, and nothing here adds up the
                // lines above, so the caller must pass the total itself. For example, primaryValue
                // 20000 and secondaryValue 10000 show a Total of 35000 only if tertiaryValue is
                // 35000.
                OrderComponents.InfoRowWithEmphasis(
                    label = "Total",
                    value = CurrencyFormatter.formatRupiahInt(tertiaryValue),
                    emphasize = true,
                    composer = composer,
                    changed = 390,
                    mask = 0,
                )
                // Closes the column started above, so every line emitted since then is a child of
                // it.
                composer.endNode()
                return Unit
            }
            // Lazy-list item body that places the invoice content between a 16 dp spacer above and
            // another below.
            2 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed since the last composition
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Spacer(Modifier.height(16.dp), composer)
                    // All three constructor values are passed through unformatted and in their
                    // constructor order, with null as the fourth argument.
                    CategoryComponents.InvoiceContent(
                        primaryValue,
                        secondaryValue,
                        tertiaryValue,
                        null,
                        composer,
                        3120,
                    )
                    Spacer(Modifier.height(16.dp), composer)
                }
                return Unit
            }
            else -> {
                // Every variant not handled above lands here, including negative values and values
                // above 5, and draws the stock row.
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed since the last composition
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val rowModifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                    val measurePolicy = rowMeasurePolicy(Arrangement.SpaceEvenly, Alignment.CenterVertically, composer, 54)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materializeModifier(rowModifier)
                    val factory = ComposeUiNode.Constructor
                    // Emit the row layout node and apply its measure policy, locals, key hash and modifier
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // This branch calls the same CategoryComponents functions through the
                    // AppScreens alias, with the labels Total, Stok Rendah and Habis.
                    AppScreens.StatItem("Total", primaryValue, AccentPalette.Blue, composer, 390)
                    AppScreens.StatDivider(composer, 0)
                    // Only this branch uses the amber color, for the middle stat fed by
                    // secondaryValue.
                    AppScreens.StatItem("Stok Rendah", secondaryValue, AccentPalette.Amber, composer, 390)
                    AppScreens.StatDivider(composer, 0)
                    AppScreens.StatItem("Habis", tertiaryValue, AccentPalette.Red, composer, 390)
                    // Closes the row, as in the other stat branches, so the next composable is not
                    // nested inside it.
                    composer.endNode()
                }
                return Unit
            }
        }
    }
}
