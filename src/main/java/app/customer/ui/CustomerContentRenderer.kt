/*
 * Draws parts of a customer detail screen with Jetpack Compose, using one Function3 class whose
 * kind field picks what to emit. Kinds 0 and 1 hand off to the controls and notes sections, 2
 * draws the status badges, 3 builds the profile card, and any other value builds the statistics
 * card. Each call gets the scope, a Composer and a changed-flags Int, all typed Any?, and casts
 * them itself. The profile card creates a second instance with kind 2 as its flow-row content, so
 * the badges and the card read the same customer. Layout nodes are emitted by hand: start a
 * reusable node, create or reuse it, set the measure policy, locals, key hash and modifier, emit
 * the children, then end(true), in that order.
 */
package app.customer.ui

import actions.CustomerClickAction
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.d_2
import app.api.CustomerDto
import badges.StatusLabels
import common.ComposeSupport as ComposeOutlines
import common.CustomerSections
import draw.ClipModifiers
import font.FontWeight
import n1.ColorPalette as ColorOps
import graphics.Colors
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive
import c1.ComposableLambdas
import app.compose.buttons.Arrangement
import layout.ArrangementAlignment
import layout.Boxes
import layout.Columns
import layout.FlowRows
import layout.Rows
import layout.SpacedArrangement
import layout.Spacers
import app.compose.material.ButtonDefaults
import material.Buttons
import app.compose.material.ColorScheme
import material.ColorSchemeLocals
import material.Texts
import app.compose.material.Typography
import material.TypographyLocals
import node.ComposeUiNodeCompanion as ComposeNodeCompanion
import runtime.Composer
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.Updaters
import shape.RoundedCornerShapes
import stats.CustomerStats
import app.ui.state.StatusSeverity
import app.compose.theme.AccentPalette
import ui.Alignment
import ui.ComposedModifiers
import ui.EmptyModifier

/**
 * Holds the customer to render and the branch selector; one class fills several composable lambda
 * slots, told apart only by kind.
 */
class CustomerContentRenderer(val customer: CustomerDto, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * The unchecked casts are on remembered slot values, which come back as Any? and are cast to
     * Function0<Unit> for the button click handlers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Used only by the row measure policies, so row children line up on their vertical centre.
        val centerVertically = Alignment.centerVertically
        // Every modifier chain below starts from this empty modifier.
        val modifier = EmptyModifier.INSTANCE
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // Output is skipped only when the changed flags match this pattern and the
                // composer reports it is skipping; otherwise the content is emitted again.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The whole controls section comes from CustomerSections; the trailing 0 is
                    // passed as its changed flags.
                    CustomerSections.controlsSection(customer, composer, 0)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    CustomerSections.notesSection(customer, composer, 0)
                }
                return Unit
            }
            2 -> {
                // status badges inside the profile card's flow row
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The tier is lowercased before matching, so "GOLD" and "gold" both give Gold
                    // with Warning severity; an empty or unknown tier falls through to Bronze with
                    // Neutral severity.
                    val (tier, severity) = when (customer.loyaltyTier.lowercase()) {
                        "platinum" -> "Platinum" to StatusSeverity.Express
                        "gold" -> "Gold" to StatusSeverity.Warning
                        "silver" -> "Silver" to StatusSeverity.Info
                        else -> "Bronze" to StatusSeverity.Neutral
                    }
                    // The tier badge is always drawn first, before any of the conditional badges.
                    StatusLabels.drawStatusLabel(tier, severity, null, composer, 0, 4)
                    val impl = composer as ComposerImpl
                    // The conditional VIP badge sits in its own replace group, so the slot table
                    // keeps the same group whether or not the badge is drawn; every start needs a
                    // matching end(false).
                    impl.startReplaceGroup(-573242256)
                    if (customer.isVip) {
                        StatusLabels.drawStatusLabel("VIP", StatusSeverity.Warning, null, impl, 54, 4)
                    }
                    impl.end(false)
                    // Same pattern for the flagged badge, with its own group key.
                    impl.startReplaceGroup(-573239305)
                    if (customer.isFlagged) {
                        StatusLabels.drawStatusLabel("Ditandai", StatusSeverity.Error, null, impl, 54, 4)
                    }
                    impl.end(false)
                    // The blacklist badge comes last, after the VIP and flagged badges.
                    if (customer.isBlacklisted) {
                        StatusLabels.drawStatusLabel("Daftar Hitam", StatusSeverity.Error, null, impl, 54, 4)
                    }
                }
                return Unit
            }
            3 -> {
                // profile card content
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val columnModifier = c_2.j(d_2.c(modifier, 1.0f), 20f)
                    // The profile column stacks its children from the top and centres them
                    // horizontally.
                    val columnPolicy = Columns.measurePolicy(Arrangement.top, Alignment.centerHorizontally, composer, 48)
                    val impl = composer as ComposerImpl
                    // The key hash and local map are read before the node is started, so they
                    // belong to this position in the composition.
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap()
                    val columnMaterialized = ComposedModifiers.materialize(columnModifier, composer)
                    val nodeFactory = ComposeNodeCompanion.nodeFactory
                    // emit the column node
                    impl.startReusableNode()
                    // On first composition a new layout node is created; on recomposition the
                    // existing node at this slot is reused.
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                    // The policy, locals and modifier go through Updaters.set, which takes each
                    // value together with its node setter.
                    Updaters.set(columnPolicy, setMeasurePolicy, composer)
                    val setLocalMap = ComposeNodeCompanion.setLocalMap
                    Updaters.set(columnLocals, setLocalMap, composer)
                    val setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                    // The key hash is written on insertion, or when the remembered value no longer
                    // equals the current hash.
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeNodeCompanion.setModifier
                    Updaters.set(columnMaterialized, setModifier, composer)

                    // avatar circle with the initials
                    val avatarModifier = androidx.compose.foundation.a_2.b(
                        ClipModifiers.clip(d_2.m(modifier, 80f), RoundedCornerShapes.circle),
                        ColorOps.withAlpha(0.1f, AccentPalette.accent), Colors.rectangleShape)
                    // The box centres its single child, the initials text, inside the avatar
                    // circle.
                    val boxPolicy = Boxes.measurePolicy(Alignment.center, false)
                    val boxKeyHash = impl.compoundKeyHash
                    val boxLocals = impl.currentCompositionLocalMap()
                    val boxMaterialized = ComposedModifiers.materialize(avatarModifier, composer)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(boxPolicy, setMeasurePolicy, composer)
                    Updaters.set(boxLocals, setLocalMap, composer)
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setCompositeKeyHash)
                    }
                    Updaters.set(boxMaterialized, setModifier, composer)
                    // The name is trimmed, split on single spaces, and empty pieces are dropped,
                    // so repeated spaces give no empty words; for example " ana  budi sari "
                    // becomes ["ana", "budi", "sari"].
                    val words = customer.name.trim().split(" ").filter { it.length > 0 }
                    // Two or more words give the first letters of the first two words ("ana budi
                    // sari" gives "AB"); one word gives one letter ("ana" gives "A"); a blank name
                    // leaves no words and gives "?".
                    val initials = when {
                        words.size >= 2 -> "" + words[0].first().uppercaseChar() + words[1].first().uppercaseChar()
                        words.size == 1 -> words[0].first().uppercaseChar().toString()
                        else -> "?"
                    }
                    val typographyLocal = TypographyLocals.localTypography
                    val headline = (impl.consume(typographyLocal) as Typography).headlineMedium
                    val bold = FontWeight.bold
                    Texts.text(initials, null, AccentPalette.accent, 0L, bold, 0L, null, 0L, 0, false, 0, 0, headline,
                        composer, 196992, 0, 65498)
                    // Closes the avatar box node; the texts and spacers after it belong to the
                    // column again.
                    impl.end(true)

                    val largeSpacing = 12f
                    Spacers.spacer(d_2.e(modifier, largeSpacing), composer)
                    Texts.text(customer.name, null, 0L, 0L, bold, 0L, null, 0L, 0, false, 0, 0,
                        (impl.consume(typographyLocal) as Typography).titleLarge, composer, 196608, 0, 65502)
                    val smallSpacing = 4f
                    Spacers.spacer(d_2.e(modifier, smallSpacing), composer)
                    // The phone is always shown, in bodyMedium with the onSurfaceVariant colour.
                    val phone = customer.phone
                    val bodyMedium = (impl.consume(typographyLocal) as Typography).bodyMedium
                    Texts.text(phone, null, (impl.consume(ColorSchemeLocals.localColorScheme) as ColorScheme).onSurfaceVariant,
                        0L, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer, 0, 0, 65530)
                    // The email is not a typed field; it is read from the customer's JSON data map
                    // under the "email" key.
                    var email: String? = null
                    try {
                        val element = customer.data["email"]
                        if (element != null) {
                            // jsonPrimitive throws when the value is an object or array, which is
                            // why the read sits inside try.
                            email = element.jsonPrimitive.content
                        }
                    } catch (e: Exception) {
                        // a non-primitive email value is treated as absent
                    }
                    // A replace group wraps the optional email text, so the group layout stays the
                    // same whether it shows or not.
                    impl.startReplaceGroup(-873745662)
                    // A missing key, a non-primitive value or a blank string all leave the email
                    // line out.
                    if (email != null && !email.isBlank()) {
                        val bodySmall = (impl.consume(TypographyLocals.localTypography) as Typography).bodySmall
                        Texts.text(email, null, (impl.consume(ColorSchemeLocals.localColorScheme) as ColorScheme).onSurfaceVariant,
                            0L, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer, 0, 0, 65530)
                    }
                    impl.end(false)
                    Spacers.spacer(d_2.e(modifier, 8f), composer)
                    // The flow row's content is a new renderer with kind 2, so the badges above
                    // wrap onto more lines when the card is narrow.
                    FlowRows.flowRow(null, SpacedArrangement(6f, true, ArrangementAlignment(2, 1)),
                        Arrangement.spacedBy(smallSpacing), 0, 0, null,
                        ComposableLambdas.composableLambda(-411071061, CustomerContentRenderer(customer, 2), composer),
                        composer, 1573296, 57)
                    // The 12f spacing is used both for the gaps around the badges and between the
                    // action buttons.
                    Spacers.spacer(d_2.e(modifier, largeSpacing), composer)

                    // action buttons row
                    val rowPolicy = Rows.measurePolicy(Arrangement.spacedBy(largeSpacing), centerVertically, composer, 6)
                    // Same manual node sequence as the column, here for the row that holds the two
                    // action buttons, spaced 12f apart.
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentCompositionLocalMap()
                    val rowMaterialized = ComposedModifiers.materialize(modifier, composer)
                    val rowNodeFactory = ComposeNodeCompanion.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(rowNodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(rowPolicy, ComposeNodeCompanion.setMeasurePolicy, composer)
                    Updaters.set(rowLocals, ComposeNodeCompanion.setLocalMap, composer)
                    val rowSetCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(rowKeyHash, impl, rowKeyHash, rowSetCompositeKeyHash)
                    }
                    Updaters.set(rowMaterialized, ComposeNodeCompanion.setModifier, composer)
                    impl.startReplaceGroup(-573226495)
                    // The first click action is kept in the slot table; it is built only when the
                    // slot is still empty and, with no key, is never rebuilt afterwards.
                    var firstAction = impl.rememberedValue()
                    val empty = ComposerConstants.empty
                    if (firstAction == empty) {
                        firstAction = kotlinx.serialization.json.a_2(22)
                        impl.updateRememberedValue(firstAction)
                    }
                    val onFirstClick = firstAction as Function0<Unit>
                    impl.end(false)
                    Buttons.textButton(onFirstClick, null, false, null, null, null, null,
                        ProfileButtonContents.textButtonContent, composer, 805306374, 510)
                    impl.startReplaceGroup(-573216557)
                    // The second action captures the customer, so it is rebuilt whenever the
                    // customer differs from the last composition or the slot is empty, and an old
                    // handler never keeps an old customer.
                    val customerChanged = impl.changed(customer)
                    var secondAction = impl.rememberedValue()
                    if (customerChanged || secondAction == empty) {
                        secondAction = CustomerClickAction(customer, 24)
                        impl.updateRememberedValue(secondAction)
                    }
                    val onSecondClick = secondAction as Function0<Unit>
                    impl.end(false)
                    // This button's colours come from ButtonDefaults with a fixed ARGB colour
                    // literal; the text button above uses the default colours.
                    Buttons.button(onSecondClick, null, false, null,
                        ButtonDefaults.colors(Colors.color(4280669030L), 0L, 0L, 0L, composer, 14), null,
                        null, null, null, ProfileButtonContents.buttonContent, composer, 805306368, 494)
                    // The first end(true) closes the button row and the second closes the profile
                    // column; swapping or dropping either breaks the node tree.
                    impl.end(true)
                    impl.end(true)
                }
                return Unit
            }
            else -> {
                // statistics card content
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val columnModifier = c_2.j(modifier, 16f)
                    // The statistics column aligns its children to the start edge, unlike the
                    // centred profile column.
                    val columnPolicy = Columns.measurePolicy(Arrangement.top, Alignment.start, composer, 0)
                    val impl = composer as ComposerImpl
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap()
                    val columnMaterialized = ComposedModifiers.materialize(columnModifier, composer)
                    val nodeFactory = ComposeNodeCompanion.nodeFactory
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeCompanion.setMeasurePolicy
                    Updaters.set(columnPolicy, setMeasurePolicy, composer)
                    val setLocalMap = ComposeNodeCompanion.setLocalMap
                    Updaters.set(columnLocals, setLocalMap, composer)
                    val setCompositeKeyHash = ComposeNodeCompanion.setCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = ComposeNodeCompanion.setModifier
                    Updaters.set(columnMaterialized, setModifier, composer)
                    val typographyLocal = TypographyLocals.localTypography
                    val labelMedium = (impl.consume(typographyLocal) as Typography).labelMedium
                    val bold = FontWeight.bold
                    // The section header is bold labelMedium text in onSurfaceVariant.
                    Texts.text("STATISTIK", null, (impl.consume(ColorSchemeLocals.localColorScheme) as ColorScheme).onSurfaceVariant,
                        0L, bold, 0L, null, 0L, 0, false, 0, 0, labelMedium, composer, 196614, 0, 65498)

                    // The first row's modifier comes from the ComposeOutlines helper, given the
                    // base modifier, 12f and 1.0f.
                    val firstRowModifier = ComposeOutlines.spacerThenFillMaxWidth(modifier, 12f, composer, modifier, 1.0f)
                    val spaceEvenly = Arrangement.spaceEvenly
                    // spaceEvenly shares the free width equally around the three stat items.
                    val firstRowPolicy = Rows.measurePolicy(spaceEvenly, centerVertically, composer, 6)
                    val firstRowKeyHash = impl.compoundKeyHash
                    val firstRowLocals = impl.currentCompositionLocalMap()
                    val firstRowMaterialized = ComposedModifiers.materialize(firstRowModifier, composer)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(firstRowPolicy, setMeasurePolicy, composer)
                    Updaters.set(firstRowLocals, setLocalMap, composer)
                    if (impl.inserting || impl.rememberedValue() != firstRowKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(firstRowKeyHash, impl, firstRowKeyHash, setCompositeKeyHash)
                    }
                    Updaters.set(firstRowMaterialized, setModifier, composer)
                    // Orders, total spent and loyalty points are all computed by CustomerStats
                    // from the customer; the total is formatted as rupiah.
                    CustomerSections.statItem(CustomerStats.totalOrders(customer).toString(), "Pesanan", composer, 48)
                    CustomerSections.statItem(CustomerSections.formatRupiah(CustomerStats.totalSpent(customer)), "Total", composer, 48)
                    CustomerSections.statItem(CustomerStats.loyaltyPoints(customer).toString(), "Poin", composer, 48)
                    // Closes the first row before the second row is started under the same column.
                    impl.end(true)

                    // The second row uses the same helper with 8f, so its gap above is smaller
                    // than the first row's.
                    val secondRowModifier = ComposeOutlines.spacerThenFillMaxWidth(modifier, 8f, composer, modifier, 1.0f)
                    val secondRowPolicy = Rows.measurePolicy(spaceEvenly, centerVertically, composer, 6)
                    val secondRowKeyHash = impl.compoundKeyHash
                    val secondRowLocals = impl.currentCompositionLocalMap()
                    val secondRowMaterialized = ComposedModifiers.materialize(secondRowModifier, composer)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    Updaters.set(secondRowPolicy, setMeasurePolicy, composer)
                    Updaters.set(secondRowLocals, setLocalMap, composer)
                    if (impl.inserting || impl.rememberedValue() != secondRowKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(secondRowKeyHash, impl, secondRowKeyHash, setCompositeKeyHash)
                    }
                    Updaters.set(secondRowMaterialized, setModifier, composer)
                    // A missing key, a non-primitive value or non-numeric content all fall back to
                    // 0.0; for example "abc" gives doubleOrNull null, so the shown average is
                    // formatRupiah(0.0).
                    val averageOrderValue = runCatching { customer.data["avg_order_value"]?.jsonPrimitive?.doubleOrNull }.getOrNull() ?: 0.0
                    CustomerSections.statItem(CustomerSections.formatRupiah(averageOrderValue), "Rata-rata", composer, 48)
                    // Only a positive average is shown, with one decimal in the default locale, so
                    // 4.0 becomes "4.0/5.0"; zero or negative shows "-".
                    val rating = if (CustomerStats.ratingAverage(customer) > 0.0) {
                        "%.1f/5.0".format(CustomerStats.ratingAverage(customer))
                    } else {
                        "-"
                    }
                    CustomerSections.statItem(rating, "Rating", composer, 48)
                    // Only the first letter is uppercased, so "gold" becomes "Gold" and an empty
                    // tier stays empty; unlike the badge mapping, unknown tiers are shown as they
                    // are.
                    CustomerSections.statItem(customer.loyaltyTier.replaceFirstChar { it.uppercaseChar() }, "Tingkat", composer, 48)
                    // The first end(true) closes the second row and the second closes the
                    // statistics column.
                    impl.end(true)
                    impl.end(true)
                }
                return Unit
            }
        }
    }
}
