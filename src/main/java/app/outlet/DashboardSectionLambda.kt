/*
 * Draws the content of many screens' sections with Jetpack Compose: the outlet list header,
 * loyalty tier summaries, promo analytics, staff assignment blocks, the pending-items header, the
 * statement period line, save-button labels, customer detail and list parts, segment dashboards,
 * and the equipment capacity screen. Each instance holds a shared `State` and a `kind`, and
 * `invoke` picks the matching body, reading `state.value` afresh and casting it to the state type
 * that body expects. The composer comes in as `p2` and the caller's change flags as `p3`; only the
 * final branch reads `p1`, as `PaddingValues`. The kind 4 body nests instances of kinds 2 and 3
 * inside its cards, passing the same state, so all three show the same promo snapshot.
 */
package app.outlet

import app.customer.CustomerDetailState
import common.CustomerDetailComposables
import app.ui.screens2.DashboardComposables
import app.customer.CustomerCrmState
import app.customer.SegmentDashboardState
import app.customer.CustomerFormState as UserFormState
import app.customer.ui.CustomerCardUi as CustomerListScreens
import app.compose.material.ColorScheme
import material.ColorSchemeLocals
import material.Texts
import app.compose.material.Typography
import material.TypographyLocals
import y2.i as TextAlign
import runtime.Composer
import runtime.ComposerImpl
import androidx.compose.runtime.State
import strings.StringTemplates
import ui.ModifierCompanion

import app.maintenance.ui.AttentionItem
import catalog.BrokenStatus
import app.laundry.ArchivedStatus as ApplianceType
import app.laundry.DryCleanType
import app.laundry.DryerType
import catalog.EquipmentType
import app.laundry.EquipmentTypeIron
import app.laundry.EquipmentTypeScale
import app.laundry.EquipmentTypeSteamPress
import app.laundry.EquipmentTypeWashingMachine
import app.laundry.EquipmentTypeWaterHeater
import catalog.MaintenanceStatus
import catalog.OperationalStatus
import dateconv.DateConversions
import kotlinx.datetime.toKotlinInstant
import datetime.LocalDates
import kotlinx.datetime.TimeZone
import datetime.date
import app.equipment.EquipmentState
import layout.BoxPolicies
import androidx.compose.foundation.layout.PaddingValues
import kotlin.jvm.functions.Function3
import common.ComposeSupport
import app.staff.StaffListState
import app.sync.PendingItemsState
import font.FontWeight
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowScopeHolder as RowScopeInstance
import layout.Spacers
import app.promo.state.PromoAnalyticsState
import money.Money
import node.ComposeUiNodeCompanion
import app.order.OutletListState
import app.finance.state.FinancialStatementState
import runtime.Updater
import sections.SectionComponents
import staff.StaffScreens
import app.compose.theme.AccentPalette as AppColors
import ui.AlignmentCompanion
import ui.ComposedModifiers
import app.staff.StaffDetailState
import c1.ComposableLambdas
import staff.StaffAssignmentLambda
import marketing.PromoComparator
import material.MaterialComponents
import cards.StatCards
import common.Scrolling
import layout.RowPolicies
import shape.RoundedCorners
import support.LayoutSupport
import app.laundry.BronzeTier
import app.laundry.GoldTier
import app.laundry.PlatinumTier
import app.laundry.SilverTier
import charts.DonutCharts
import app.ui.dialogs.DonutSegment
import graphics.Colors
import loyalty.LoyaltyComponents
import app.promo.state.LoyaltyTierState
import kotlinx.serialization.json.intOrNull
import loyalty.jsonObject
import kotlinx.serialization.json.jsonPrimitive


/**
 * A composable body for `(Any?, Composer, Int)` calls. `state` must hold the type the chosen
 * `kind` casts to, or the cast in that branch throws `ClassCastException`. Kinds 0 to 16 have
 * their own bodies, and any other value falls into the equipment body, which also needs
 * `PaddingValues` as the first argument.
 */
class DashboardSectionLambda(
    val state: State<*>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Always returns `Unit`; all output is emitted into the composer. Because every branch reads
     * `state.value` while composing, a change to the state's value makes the composer rerun the
     * body that read it.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // These four values are fetched once per call and reused by whichever branch runs, so the
        // row-scope weights, alignments and base modifier are the same objects within one
        // invocation.
        val rowScope = RowScopeInstance.instance
        val centerVertically = AlignmentCompanion.centerVertically
        val start = AlignmentCompanion.start
        val modifier = ModifierCompanion.instance
        // The `kind` value is fixed when the instance is created, so one instance always renders
        // the same section.
        when (kind) {
        0 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // Runs the body unless the caller's flags, masked with 0x11, equal 0x10 while the
            // composer is allowed to skip; in that case the whole group is passed over with
            // `skipToGroupEnd`. For example, flags of 0x10 while skipping reuse the previous
            // output, and flags of 0x11 force the body to run. Kinds 0 to 16 all use this same
            // test.
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                OutletScreens.filterOptions
                // The header text is built from the number of outlets in `OutletListState`, with
                // the given text placed before and after the count. It changes as the list grows
                // or shrinks.
                val text = StringTemplates.wrapCount((state.value as OutletListState).outlets().size, "REGISTERED OUTLETS (", ")")
                val style = ((composer as ComposerImpl).consume(TypographyLocals.localTypography) as Typography).labelMedium
                val weight = FontWeight.semiBold
                val color = AppColors.mutedText
                Texts.text(text, androidx.compose.foundation.layout.c_2.k(modifier, 16f, 4f), color, 0L, weight, 0L, null, 0L, 0,
                    false, 0, 0, style, composer, 197040, 0, 65496)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        // Loyalty overview: a scrollable column with four tier cards, a row of three point totals,
        // and a tier distribution chart that appears only when there are members.
        1 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                val columnModifier = androidx.compose.foundation.layout.c_2.j(
                    Scrolling.verticalScroll(androidx.compose.foundation.layout.d_2.c, Scrolling.rememberScrollState(composer)),
                    16f,
                )
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start, composer, 0)
                val impl = composer as ComposerImpl
                val columnKeyHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val columnMaterialized = ComposedModifiers.materialize(columnModifier, composer)
                val nodeFactory = ComposeUiNodeCompanion.nodeConstructor
                // Standard layout-node sequence: start a reusable node, create it on first
                // insertion or reuse the existing one, then push the measure policy, composition
                // locals, key hash and materialized modifier into it. The same sequence is
                // repeated for every column, row and box in this class, and the node stays open
                // until a matching `end(true)`.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy
                Updater.set(columnPolicy, setMeasurePolicy, composer)
                val setLocals = ComposeUiNodeCompanion.setResolvedCompositionLocals
                Updater.set(columnLocals, setLocals, composer)
                val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                // The composite key hash is written only on first insertion or when the remembered
                // value no longer matches, which avoids redundant updates during recomposition.
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    ComposeSupport.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNodeCompanion.setModifier
                Updater.set(columnMaterialized, setModifier, composer)
                val typographyLocal = TypographyLocals.localTypography
                val tierStyle = (impl.consume(typographyLocal) as Typography).labelMedium
                val bold = FontWeight.bold
                val colorSchemeLocal = ColorSchemeLocals.localColorScheme
                Texts.text("TINGKATAN", null, (impl.consume(colorSchemeLocal) as ColorScheme).onSurfaceVariant, 0L, bold, 0L, null, 0L, 0,
                    false, 0, 0, tierStyle, composer, 196614, 0, 65498)
                val smallGap = 8f
                Spacers.spacer(androidx.compose.foundation.layout.d_2.e(modifier, smallGap), composer)
                // The tier point ranges and benefit lists are fixed text in this body; only the
                // member counts come from `LoyaltyTierState`. Changing a tier's rules here does
                // not change how members are counted.
                val bronzeBenefits = listOf("1 poin per Rp 1.000 belanja", "Tidak ada keuntungan khusus")
                val bronzeCount = (state.value as LoyaltyTierState).bronzeCount()
                LoyaltyComponents.tierCard(BronzeTier.instance, "0 - 999 poin", bronzeBenefits, bronzeCount, null, composer, 438)
                Spacers.spacer(androidx.compose.foundation.layout.d_2.e(modifier, smallGap), composer)
                val silverBenefits = listOf("1.2 poin per Rp 1.000", "Diskon 5% untuk semua layanan", "Gratis pickup setiap 10 pesanan")
                val silverCount = (state.value as LoyaltyTierState).silverCount()
                LoyaltyComponents.tierCard(SilverTier.instance, "1.000 - 4.999 poin", silverBenefits, silverCount, null, composer, 438)
                Spacers.spacer(androidx.compose.foundation.layout.d_2.e(modifier, smallGap), composer)
                val goldBenefits = listOf("1.5 poin per Rp 1.000", "Diskon 10% untuk semua layanan", "Gratis pickup setiap 5 pesanan",
                    "Prioritas antrian")
                val goldCount = (state.value as LoyaltyTierState).goldCount()
                LoyaltyComponents.tierCard(GoldTier.instance, "5.000 - 14.999 poin", goldBenefits, goldCount, null, composer, 438)
                Spacers.spacer(androidx.compose.foundation.layout.d_2.e(modifier, smallGap), composer)
                val platinumBenefits = listOf("2 poin per Rp 1.000", "Diskon 15% untuk semua layanan", "Gratis pickup + delivery",
                    "Prioritas antrian", "Customer support khusus")
                val platinumCount = (state.value as LoyaltyTierState).platinumCount()
                LoyaltyComponents.tierCard(PlatinumTier.instance, "15.000+ poin", platinumBenefits, platinumCount, null, composer, 438)
                val largeGap = 24f
                Spacers.spacer(androidx.compose.foundation.layout.d_2.e(modifier, largeGap), composer)
                val summaryStyle = (impl.consume(typographyLocal) as Typography).labelMedium
                Texts.text("RINGKASAN POIN", null, (impl.consume(colorSchemeLocal) as ColorScheme).onSurfaceVariant, 0L, bold, 0L, null, 0L,
                    0, false, 0, 0, summaryStyle, composer, 196614, 0, 65498)
                // The modifier for the totals row comes from a helper that receives the small gap
                // and a fill fraction of 1f. The three cards placed below share the row's width
                // equally through `weight(1f, true)`.
                val rowModifier = ComposeSupport.spacerThenFillWidth(modifier, smallGap, composer, modifier, 1f)
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(12f), centerVertically, composer, 6)
                val rowKeyHash = impl.compoundKeyHash
                val rowLocals = impl.currentCompositionLocalMap
                val rowMaterialized = ComposedModifiers.materialize(rowModifier, composer)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater.set(rowPolicy, setMeasurePolicy, composer)
                Updater.set(rowLocals, setLocals, composer)
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    ComposeSupport.updateCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                Updater.set(rowMaterialized, setModifier, composer)
                // Total members is simply the size of `accounts`, whatever tier each account is
                // in.
                StatCards.statCard((state.value as LoyaltyTierState).accounts.size.toString(), "Total Anggota", null, 0L, 0L,
                    rowScope.weight(modifier, 1f, true), null, null, composer, 48, 476)
                // Adds up `lifetime_points_earned` from each account's JSON metadata. If the key
                // is missing or its value does not parse as an int, that account adds 0. For
                // example, accounts holding 120, no key, and "abc" give a total of 120.
                var pointsEarned = 0
                for (account in (state.value as LoyaltyTierState).accounts) {
                    val element = account.metadata.jsonObject["lifetime_points_earned"]
                    pointsEarned += element?.jsonPrimitive?.intOrNull ?: 0
                }
                StatCards.statCard(LoyaltyComponents.formatPoints(pointsEarned), "Poin Diberikan", null, 0L, 0L,
                    rowScope.weight(modifier, 1f, true), null, null, composer, 48, 476)
                // The redeemed total follows the same rule as the earned total, using
                // `lifetime_points_redeemed` instead.
                var pointsRedeemed = 0
                for (account in (state.value as LoyaltyTierState).accounts) {
                    val element = account.metadata.jsonObject["lifetime_points_redeemed"]
                    pointsRedeemed += element?.jsonPrimitive?.intOrNull ?: 0
                }
                StatCards.statCard(LoyaltyComponents.formatPoints(pointsRedeemed), "Poin Ditukar", null, 0L, 0L,
                    rowScope.weight(modifier, 1f, true), null, null, composer, 48, 476)
                // Called immediately after the last card in the totals row, with the large gap and
                // `true`. The row node opened above has no other `end` call in this method.
                LayoutSupport.endThenSpacer(largeGap, modifier, composer, impl, true)
                // A replace group with a fixed key wraps the conditional distribution block, so
                // that the versions with and without the chart occupy distinct slots when
                // `accounts` changes between empty and non-empty.
                impl.startReplaceGroup(1369895048)
                // The heading and donut chart appear only when at least one account exists. With
                // zero accounts the chart would have nothing to divide.
                if ((state.value as LoyaltyTierState).accounts.size > 0) {
                    val distributionStyle = (impl.consume(TypographyLocals.localTypography) as Typography).labelMedium
                    val distributionWeight = FontWeight.bold
                    Texts.text("DISTRIBUSI TINGKAT", null,
                        (impl.consume(ColorSchemeLocals.localColorScheme) as ColorScheme).onSurfaceVariant, 0L, distributionWeight,
                        0L, null, 0L, 0, false, 0, 0, distributionStyle, composer, 196614, 0, 65498)
                    // The helper receives the modifier, the small gap and the state object, and
                    // its result is cast back to `LoyaltyTierState`. The account count taken from
                    // it is the label shown in the chart's centre.
                    val memberCount = (ComposeSupport.spacerThenValue(modifier, smallGap, composer, state) as LoyaltyTierState)
                        .accounts.size.toString()
                    // There is one segment per tier, in Bronze to Platinum order, sized by the
                    // same counts the tier cards show. Bronze and Silver use literal ARGB colours,
                    // while Gold and Platinum use palette colours.
                    val segments = listOf(
                        DonutSegment((state.value as LoyaltyTierState).bronzeCount().toFloat(), Colors.fromArgb(4291657522L), "Bronze"),
                        DonutSegment((state.value as LoyaltyTierState).silverCount().toFloat(), Colors.fromArgb(4290822336L), "Silver"),
                        DonutSegment((state.value as LoyaltyTierState).goldCount().toFloat(), AppColors.gold, "Gold"),
                        DonutSegment((state.value as LoyaltyTierState).platinumCount().toFloat(), AppColors.platinum, "Platinum"),
                    )
                    DonutCharts.donutChart(segments, memberCount, "Anggota", "Distribusi Tingkat",
                        androidx.compose.foundation.layout.d_2.c(modifier, 1f), null, composer, 28032, 32)
                }
                LayoutSupport.endThenSpacer(largeGap, modifier, composer, impl, false)
                // Closes the scrollable column node started at the top of this branch.
                impl.end(true)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        // Top-five promo list, shown inside the "popular promos" card of the kind 4 body.
        2 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                val columnModifier = androidx.compose.foundation.layout.c_2.j(modifier, 16f)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start, composer, 0)
                val impl = composer as ComposerImpl
                val columnKeyHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val columnMaterialized = ComposedModifiers.materialize(columnModifier, composer)
                val nodeFactory = ComposeUiNodeCompanion.nodeConstructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater.set(columnPolicy, ComposeUiNodeCompanion.setMeasurePolicy, composer)
                Updater.set(columnLocals, ComposeUiNodeCompanion.setResolvedCompositionLocals, composer)
                val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    ComposeSupport.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                Updater.set(columnMaterialized, ComposeUiNodeCompanion.setModifier, composer)
                // The promos are sorted with `PromoComparator(0)` and cut to five, and the result
                // is tested for emptiness. Since `take(5)` is empty only when the list itself is
                // empty, the placeholder text appears exactly when there are no promos.
                if ((state.value as PromoAnalyticsState).promos.sortedWith(PromoComparator(0)).take(5).isEmpty()) {
                    // Different replace-group keys for the empty and non-empty cases keep the
                    // placeholder and the list in separate composition slots.
                    impl.startReplaceGroup(2018222954)
                    val style = (impl.consume(TypographyLocals.localTypography) as Typography).bodySmall
                    Texts.text("Belum ada data promo", null,
                        (impl.consume(ColorSchemeLocals.localColorScheme) as ColorScheme).onSurfaceVariant, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, style, composer, 6, 0, 65530)
                    impl.end(false)
                } else {
                    // Each row's rank is its position in the sorted top five plus one, so ranks
                    // run from 1 to at most 5.
                    impl.startReplaceGroup(2018542657)
                    (state.value as PromoAnalyticsState).promos.sortedWith(PromoComparator(0)).take(5).forEachIndexed { index, promo ->
                        SectionComponents.promoRankRow(index + 1, promo, composer, 0)
                        impl.startReplaceGroup(2004782701)
                        // The top-five list is rebuilt from the current state for every row
                        if (index < (state.value as PromoAnalyticsState).promos.sortedWith(PromoComparator(0)).take(5).lastIndex) {
                            // A divider appears below every row except the last one. With three
                            // promos, dividers follow rows 1 and 2. With eight promos only five
                            // rows are drawn, and the last divider follows row 4.
                            MaterialComponents.horizontalDivider(androidx.compose.foundation.layout.c_2.l(modifier, 0f, 8f, 1), 0f, 0L,
                                composer, 6, 6)
                        }
                        impl.end(false)
                    }
                    impl.end(false)
                }
                // Closes the column node opened for the list.
                impl.end(true)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        // Revenue-impact summary, shown inside the second card of the kind 4 body, as four label
        // and value rows.
        3 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                val columnModifier = androidx.compose.foundation.layout.c_2.j(modifier, 16f)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start, composer, 0)
                val impl = composer as ComposerImpl
                val columnKeyHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val columnMaterialized = ComposedModifiers.materialize(columnModifier, composer)
                val nodeFactory = ComposeUiNodeCompanion.nodeConstructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater.set(columnPolicy, ComposeUiNodeCompanion.setMeasurePolicy, composer)
                Updater.set(columnLocals, ComposeUiNodeCompanion.setResolvedCompositionLocals, composer)
                val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    ComposeSupport.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                Updater.set(columnMaterialized, ComposeUiNodeCompanion.setModifier, composer)
                SectionComponents.summaryRow("Total diskon diberikan",
                    Money.formatCurrency((state.value as PromoAnalyticsState).totalDiscount()), composer, 6)
                val gap = 8f
                // The helper is given the gap and the state, and its return value is used as the
                // current `PromoAnalyticsState` for the row that follows. The same call sits
                // between each pair of summary rows.
                SectionComponents.summaryRow("Total penggunaan promo",
                    (ComposeSupport.spacerThenValue(modifier, gap, composer, state) as PromoAnalyticsState).usageCount().toString() + " kali",
                    composer, 6)
                SectionComponents.summaryRow("Promo aktif saat ini",
                    (ComposeSupport.spacerThenValue(modifier, gap, composer, state) as PromoAnalyticsState).activeCount().toString(),
                    composer, 6)
                val analytics = ComposeSupport.spacerThenValue(modifier, gap, composer, state) as PromoAnalyticsState
                // The average discount per use is the total discount divided by the usage count,
                // and 0.0 when there have been no uses, so the division never has a zero divisor.
                // For example, a 150000 total over 3 uses shows 50000.
                SectionComponents.summaryRow("Rata-rata diskon per penggunaan",
                    Money.formatCurrency(if (analytics.usageCount() > 0) analytics.totalDiscount() / analytics.usageCount() else 0.0),
                    composer, 6)
                impl.end(true)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        // Full promo analytics screen: a scrollable column holding a heading, two rows of stat
        // cards, and two cards whose contents come from the kind 2 and kind 3 bodies.
        4 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                val columnModifier = androidx.compose.foundation.layout.c_2.j(
                    Scrolling.verticalScroll(androidx.compose.foundation.layout.d_2.c, Scrolling.rememberScrollState(composer)),
                    16f,
                )
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, start, composer, 0)
                val impl = composer as ComposerImpl
                val columnKeyHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val columnMaterialized = ComposedModifiers.materialize(columnModifier, composer)
                val nodeFactory = ComposeUiNodeCompanion.nodeConstructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy
                Updater.set(columnPolicy, setMeasurePolicy, composer)
                val setLocals = ComposeUiNodeCompanion.setResolvedCompositionLocals
                Updater.set(columnLocals, setLocals, composer)
                val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    ComposeSupport.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                val setModifier = ComposeUiNodeCompanion.setModifier
                Updater.set(columnMaterialized, setModifier, composer)
                val typographyLocal = TypographyLocals.localTypography
                val summaryStyle = (impl.consume(typographyLocal) as Typography).labelMedium
                val bold = FontWeight.bold
                val colorSchemeLocal = ColorSchemeLocals.localColorScheme
                Texts.text("RINGKASAN", null, (impl.consume(colorSchemeLocal) as ColorScheme).onSurfaceVariant, 0L, bold, 0L, null, 0L, 0,
                    false, 0, 0, summaryStyle, composer, 196614, 0, 65498)
                val smallGap = 8f
                val firstRowModifier = ComposeSupport.spacerThenFillWidth(modifier, smallGap, composer, modifier, 1f)
                val mediumGap = 12f
                val firstRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(mediumGap), centerVertically, composer, 6)
                val firstRowKeyHash = impl.compoundKeyHash
                val firstRowLocals = impl.currentCompositionLocalMap
                val firstRowMaterialized = ComposedModifiers.materialize(firstRowModifier, composer)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater.set(firstRowPolicy, setMeasurePolicy, composer)
                Updater.set(firstRowLocals, setLocals, composer)
                if (impl.inserting || impl.rememberedValue() != firstRowKeyHash) {
                    ComposeSupport.updateCompositeKeyHash(firstRowKeyHash, impl, firstRowKeyHash, setKeyHash)
                }
                Updater.set(firstRowMaterialized, setModifier, composer)
                // The first row shows active promos, total uses and total discount. All three read
                // `state.value` directly, so they reflect the same snapshot as the nested cards.
                StatCards.statCard((state.value as PromoAnalyticsState).activeCount().toString(), "Promo Aktif", null, 0L, 0L,
                    rowScope.weight(modifier, 1f, true), null, null, composer, 48, 476)
                StatCards.statCard((state.value as PromoAnalyticsState).usageCount().toString(), "Kali Digunakan", null, 0L, 0L,
                    rowScope.weight(modifier, 1f, true), null, null, composer, 48, 476)
                StatCards.statCard(Money.formatCurrency((state.value as PromoAnalyticsState).totalDiscount()), "Total Diskon", null, 0L,
                    0L, rowScope.weight(modifier, 1f, true), null, null, composer, 48, 476)
                // Receives the medium gap and `true` immediately after the first row's last card,
                // before the second row is built.
                LayoutSupport.endThenSpacer(mediumGap, modifier, composer, impl, true)
                // The second row uses a plain fill-width modifier, unlike the first row's
                // helper-built one.
                val secondRowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1f)
                val secondRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(mediumGap), centerVertically, composer, 6)
                val secondRowKeyHash = impl.compoundKeyHash
                val secondRowLocals = impl.currentCompositionLocalMap
                val secondRowMaterialized = ComposedModifiers.materialize(secondRowModifier, composer)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater.set(secondRowPolicy, setMeasurePolicy, composer)
                Updater.set(secondRowLocals, setLocals, composer)
                if (impl.inserting || impl.rememberedValue() != secondRowKeyHash) {
                    ComposeSupport.updateCompositeKeyHash(secondRowKeyHash, impl, secondRowKeyHash, setKeyHash)
                }
                Updater.set(secondRowMaterialized, setModifier, composer)
                StatCards.statCard((state.value as PromoAnalyticsState).promos.size.toString(), "Total Promo", null, 0L, 0L,
                    rowScope.weight(modifier, 1f, true), null, null, composer, 48, 476)
                val value = state.value as PromoAnalyticsState
                // Uses the same zero-use guard as the kind 3 body, so both places show the same
                // average for the same state.
                StatCards.statCard(Money.formatCurrency(if (value.usageCount() > 0) value.totalDiscount() / value.usageCount() else 0.0),
                    "Rata-rata Diskon", null, 0L, 0L, rowScope.weight(modifier, 1f, true), null, null, composer, 48, 476)
                // Closes the second stat row's node. The column stays open for the promo cards
                // that follow.
                impl.end(true)
                val largeGap = 24f
                Spacers.spacer(androidx.compose.foundation.layout.d_2.e(modifier, largeGap), composer)
                val popularStyle = (impl.consume(typographyLocal) as Typography).labelMedium
                Texts.text("PROMO TERPOPULER", null, (impl.consume(colorSchemeLocal) as ColorScheme).onSurfaceVariant, 0L, bold, 0L, null,
                    0L, 0, false, 0, 0, popularStyle, composer, 196614, 0, 65498)
                val popularCardModifier = ComposeSupport.spacerThenFillWidth(modifier, smallGap, composer, modifier, 1f)
                val popularCardShape = RoundedCorners.rounded(mediumGap)
                val elevation = 1f
                // The card content is a remembered instance of this class with kind 2 and the same
                // `state`. The fixed integer passed to `ComposableLambdas.remember` identifies
                // that lambda slot in the composer.
                MaterialComponents.card(popularCardModifier, popularCardShape, null, MaterialComponents.cardElevation(elevation, 62), null,
                    ComposableLambdas.remember(1854836164, DashboardSectionLambda(state, 2), composer), composer, 196614, 20)
                Spacers.spacer(androidx.compose.foundation.layout.d_2.e(modifier, largeGap), composer)
                val revenueStyle = (impl.consume(typographyLocal) as Typography).labelMedium
                Texts.text("DAMPAK PENDAPATAN", null, (impl.consume(colorSchemeLocal) as ColorScheme).onSurfaceVariant, 0L, bold, 0L, null,
                    0L, 0, false, 0, 0, revenueStyle, composer, 196614, 0, 65498)
                // The revenue card is built the same way with a kind 3 instance, so its summary
                // rows read the same promo state as the stat cards above.
                MaterialComponents.card(ComposeSupport.spacerThenFillWidth(modifier, smallGap, composer, modifier, 1f),
                    RoundedCorners.rounded(mediumGap), null, MaterialComponents.cardElevation(elevation, 62), null,
                    ComposableLambdas.remember(220617837, DashboardSectionLambda(state, 3), composer), composer, 196614, 20)
                // Passed the large gap, the base modifier, the composer and `true` as the last
                // step of this body, after the second card.
                io.ktor.http.c_2.t(largeGap, modifier, composer, impl, true)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        5 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                // The assigned-roles block appears only when the staff member has at least one
                // role. Its chips come from `StaffAssignmentLambda` kind 0 over the same state.
                if (!(state.value as StaffDetailState).roles.isEmpty()) {
                    Spacers.spacer(androidx.compose.foundation.layout.d_2.e(modifier, 8f), composer)
                    SectionComponents.flowSection("PERAN DITUGASKAN",
                        ComposableLambdas.remember(-1350990704, StaffAssignmentLambda(state, 0), composer), composer, 54)
                }
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        6 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                // Same pattern as the roles block, but for assigned outlets, using
                // `StaffAssignmentLambda` kind 1. Both blocks can appear, one, or neither.
                if (!(state.value as StaffDetailState).outlets.isEmpty()) {
                    Spacers.spacer(androidx.compose.foundation.layout.d_2.e(modifier, 8f), composer)
                    SectionComponents.flowSection("OUTLET DITUGASKAN",
                        ComposableLambdas.remember(281907025, StaffAssignmentLambda(state, 1), composer), composer, 54)
                }
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        7 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                StaffScreens.roleFilters
                // The footer count comes from the size of the `employees` list in
                // `StaffListState`, with the given text placed before and after the number.
                val text = StringTemplates.wrapCount((state.value as StaffListState).employees.size, "Menampilkan ", " karyawan")
                val style = ((composer as ComposerImpl).consume(TypographyLocals.localTypography) as Typography).bodySmall
                val color = AppColors.mutedText
                Texts.text(text,
                    androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.d_2.c(modifier, 1f), 0f, 8f, 1),
                    color, 0L, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, style, composer, 432, 0, 65016)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        8 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                val gap = 8f
                Spacers.spacer(androidx.compose.foundation.layout.d_2.e(ModifierCompanion.instance, gap), composer)
                // Header for the pending list. The count is the current number of items in
                // `PendingItemsState`, placed between the given opening and closing text.
                val text = StringTemplates.wrapCount((state.value as PendingItemsState).items.size, "MENUNGGU (", ")")
                val impl = composer as ComposerImpl
                val style = (impl.consume(TypographyLocals.localTypography) as Typography).titleSmall
                val bold = FontWeight.bold
                Texts.text(text, null, (impl.consume(ColorSchemeLocals.localColorScheme) as ColorScheme).onSurfaceVariant, 0L, bold, 0L,
                    null, 0L, 0, false, 0, 0, style, composer, 196608, 0, 65498)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        9 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                // A missing statement gives "Periode: -". When a statement exists, a missing
                // period start or end falls back to the statement's own `date`. For example, no
                // start and an end of E gives "Periode: D - E", where D is the statement date.
                val statement = (state.value as FinancialStatementState).statement()
                val text = if (statement != null) {
                    val date = statement.date
                    val periodStart = statement.periodStart ?: date
                    val periodEnd = statement.periodEnd ?: date
                    "Periode: $periodStart - $periodEnd"
                } else {
                    "Periode: -"
                }
                val style = ((composer as ComposerImpl).consume(TypographyLocals.localTypography) as Typography).bodySmall
                Texts.text(text, null, AppColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 384, 0, 65530)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        10 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                // Save-button label. It reads "Menyimpan..." while `isSubmitting` is true and
                // "Simpan" otherwise, so the text follows the form's submit state on each
                // recomposition.
                Texts.text(if ((state.value as UserFormState).isSubmitting) "Menyimpan..." else "Simpan", null, 0L, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        11 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                // The customer must be non-null whenever this body is composed; `!!` throws
                // `NullPointerException` if `customer` is null.
                val customer = (state.value as CustomerDetailState).customer
                CustomerDetailComposables.customerProfileCard(customer!!, composer, 0)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        12 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                // Passes the detail state's `stats` straight to the stats section. Any null or
                // empty handling happens in that composable.
                CustomerDetailComposables.customerStatsSection((state.value as CustomerDetailState).stats, composer, 0)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        13 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                // Same toggle as kind 10, but the idle label is "Simpan Perubahan".
                Texts.text(if ((state.value as UserFormState).isSubmitting) "Menyimpan..." else "Simpan Perubahan", null, 0L, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        14 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                CustomerListScreens.tierLabels
                // The customer count comes from the current `customers` list in
                // `CustomerCrmState`, wrapped in the given text before and after.
                val text = StringTemplates.wrapCount((state.value as CustomerCrmState).customers.size, "Menampilkan ", " pelanggan")
                val impl = composer as ComposerImpl
                val style = (impl.consume(TypographyLocals.localTypography) as Typography).bodySmall
                val color = (impl.consume(ColorSchemeLocals.localColorScheme) as ColorScheme).onSurfaceVariant
                Texts.text(text,
                    androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.d_2.c(ModifierCompanion.instance, 1f), 0f,
                        16f, 1),
                    color, 0L, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, style, composer, 48, 0, 65016)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        15 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                // Kinds 15 and 16 each pass the whole `SegmentDashboardState` to one dashboard
                // composable, the summary here and the breakdown in kind 16.
                DashboardComposables.segmentSummary(state.value as SegmentDashboardState, composer, 0)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        16 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                DashboardComposables.segmentBreakdown(state.value as SegmentDashboardState, composer, 0)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        else -> {
            // Equipment capacity screen, used for every `kind` outside 0 to 16. Unlike the other
            // bodies it takes `PaddingValues` as `p1` and applies them to its root.
            val paddingValues = p1 as PaddingValues
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // If the caller has not already settled the padding's change bits (flags AND 6 is 0),
            // this asks the composer whether `paddingValues` changed, adding 4 if it did and 2 if
            // it did not.
            val dirty = if (changed and 6 == 0) changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2) else changed
            // Skips only when the dirty flags, masked with 0x13, equal 0x12 and the composer can
            // skip. For example, flags of 0x10 with unchanged padding give 0x12 and skip, while
            // changed padding gives 0x14 and recomposes.
            if (dirty and 0x13 == 18 && (composer as ComposerImpl).skipping) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else if ((state.value as EquipmentState).isLoading && (state.value as EquipmentState).equipment.isEmpty()) {
                // The loading placeholder appears only while loading with no equipment yet. If
                // data is already present during a reload, the full list is shown instead.
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(625044642)
                val boxModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, paddingValues)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(AlignmentCompanion.center, false)
                val boxKeyHash = impl.compoundKeyHash
                val boxLocals = impl.currentCompositionLocalMap
                val boxMaterialized = ComposedModifiers.materialize(boxModifier, impl)
                val nodeFactory = ComposeUiNodeCompanion.nodeConstructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater.set(boxPolicy, ComposeUiNodeCompanion.setMeasurePolicy, impl)
                Updater.set(boxLocals, ComposeUiNodeCompanion.setResolvedCompositionLocals, impl)
                val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                    ComposeSupport.updateCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                }
                Updater.set(boxMaterialized, ComposeUiNodeCompanion.setModifier, impl)
                Texts.text("Memuat data kapasitas...", null, AppColors.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 390,
                    0, 131066)
                // `end(true)` closes the centred box node, and `end(false)` closes the replace
                // group opened for the loading case.
                impl.end(true)
                impl.end(false)
            } else {
                // Separate replace-group keys for the loading and loaded layouts keep the two
                // trees apart when the state switches between them.
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(625349806)
                val scrolledModifier = Scrolling.verticalScroll(
                    androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, paddingValues),
                    Scrolling.rememberScrollState(impl),
                )
                val padding = 16f
                val columnModifier = androidx.compose.foundation.layout.c_2.j(scrolledModifier, padding)
                // The loaded column places its children 12 apart vertically. The same 16 used for
                // padding is reused for the bottom spacer at the end.
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.spacedBy(12f), start, impl, 6)
                val columnKeyHash = impl.compoundKeyHash
                val columnLocals = impl.currentCompositionLocalMap
                val columnMaterialized = ComposedModifiers.materialize(columnModifier, impl)
                val nodeFactory = ComposeUiNodeCompanion.nodeConstructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater.set(columnPolicy, ComposeUiNodeCompanion.setMeasurePolicy, impl)
                Updater.set(columnLocals, ComposeUiNodeCompanion.setResolvedCompositionLocals, impl)
                val setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    ComposeSupport.updateCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                Updater.set(columnMaterialized, ComposeUiNodeCompanion.setModifier, impl)
                // Equipment is grouped by type. Each fixed type list below is then looked up in
                // this map, so sections appear in the list's order and not in map order.
                val equipmentByType = (state.value as EquipmentState).equipmentByType()
                // Main machine types get a capacity section each. Types with no entry in the map
                // are skipped by the `continue` below, so an empty type adds no section.
                val machineTypes = listOf<EquipmentType>(EquipmentTypeWashingMachine.instance, DryerType.instance, DryCleanType.instance)
                impl.startReplaceGroup(-1653168558)
                for (type in machineTypes) {
                    val equipmentOfType = equipmentByType[type] ?: continue
                    DashboardComposables.machineCapacitySection(type, equipmentOfType, impl, 0)
                }
                impl.end(false)
                // Support equipment types get their own section style. Equipment whose type is in
                // neither list produces no section, though it can still appear among the attention
                // items.
                val supportTypes = listOf<EquipmentType>(EquipmentTypeIron.instance, EquipmentTypeSteamPress.instance,
                    EquipmentTypeWaterHeater.instance, ApplianceType.instance, EquipmentTypeScale.instance)
                impl.startReplaceGroup(-1653151217)
                for (type in supportTypes) {
                    val equipmentOfType = equipmentByType[type] ?: continue
                    DashboardComposables.supportEquipmentSection(type, equipmentOfType, impl, 0)
                }
                impl.end(false)
                val equipmentList = (state.value as EquipmentState).equipment
                // Today's date is taken from the current instant in the system default time zone.
                // Day counts are therefore relative to the device's local date, not UTC.
                val today = DateConversions.toLocalDateTime(
                    ComposeSupport.currentInstant("instant(...)").toKotlinInstant(),
                    TimeZone.currentSystemDefault(),
                ).date()
                // Builds the attention list from all equipment. The status checks each end with
                // `continue` or fall through, so one item adds at most one entry.
                val attentionItems = ArrayList<AttentionItem>()
                for (item in equipmentList) {
                    val builder = StringBuilder()
                    val brand = item.brand
                    // The display name is the brand followed by a space and the name, and a null
                    // or blank brand is omitted. For example, brand "Acme" and name "W1" give
                    // "Acme W1", while a blank brand gives "W1".
                    if (brand != null && !brand.isBlank()) {
                        builder.append(item.brand + " ")
                    }
                    val name = builder.append(item.name).toString()
                    val status = item.status
                    // Items under maintenance are always listed. The detail shows the start value
                    // when `maintenanceSince` is set, and the generic under-maintenance text
                    // otherwise.
                    if (status is MaintenanceStatus) {
                        val since = item.maintenanceSince
                        val description = if (since != null) "Sejak: $since" else "Dalam pemeliharaan"
                        attentionItems.add(AttentionItem("\u26a0\ufe0f", name, "Dalam pemeliharaan", description))
                        continue
                    }
                    if (status is BrokenStatus) {
                        // Broken items are always listed, showing at most the first 50 characters
                        // of the issue description, or the awaiting-repair text when there is
                        // none.
                        val description = item.issueDescription?.take(50) ?: "Menunggu perbaikan"
                        attentionItems.add(AttentionItem("\ud83d\udd34", name, "Rusak", description))
                        continue
                    }
                    // Operational items are listed only when a next maintenance date exists and
                    // falls within the scheduled window or is overdue. Items with any other status
                    // add nothing.
                    if (status is OperationalStatus) {
                        val nextDate = item.nextMaintenanceDate
                        if (nextDate != null) {
                            // The day count runs from today to the next maintenance date, and is
                            // negative when that date is already past.
                            val days = LocalDates.daysUntil(today, nextDate)
                            // A date between 0 and 14 days away counts as upcoming maintenance.
                            // For example, 10 days shows "10 hari lagi", 0 days means due today,
                            // and 15 or more adds nothing.
                            if (days >= 0 && days < 15) {
                                val description = "Tanggal: $nextDate ($days hari lagi)"
                                attentionItems.add(AttentionItem("\ud83d\udcc5", name, "Jadwal pemeliharaan", description))
                                continue
                            }
                            // Overdue dates are shown with the sign flipped, so a date 3 days past
                            // shows "3 hari lalu".
                            if (days < 0) {
                                val description = "Seharusnya: $nextDate (${-days} hari lalu)"
                                attentionItems.add(AttentionItem("\u26a0\ufe0f", name, "Pemeliharaan terlambat", description))
                            }
                        }
                    }
                }
                // The attention section is wrapped in its own replace group and is drawn only when
                // at least one item qualified.
                impl.startReplaceGroup(-1653141616)
                if (!attentionItems.isEmpty()) {
                    DashboardComposables.attentionSection(attentionItems, impl, 0)
                }
                impl.end(false)
                Spacers.spacer(androidx.compose.foundation.layout.d_2.e(modifier, padding), impl)
                // `end(true)` closes the scrollable column node, and `end(false)` closes the
                // replace group opened for the loaded layout. Both are needed to keep the
                // composer's groups balanced.
                impl.end(true)
                impl.end(false)
            }
        }
        }
        // Every path, including the skipped ones, reaches this return, since the composable output
        // has already been written to the composer.
        return Unit
    }
}
