package app.outlet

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


/**
 * This is a composable body taking a parameter, a composer and change flags. kind is fixed at
 * construction and selects one dashboard section. state must hold the type that the chosen kind
 * casts to, or the cast throws ClassCastException.
 */
class DashboardSectionLambda(
    val state: State<*>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * p1 is read by no kind here (only by the equipment branch in DashboardSectionLambdaRest).
     * Every kind returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val rowScope = RowScopeInstance.instance
        val centerVertically = AlignmentCompanion.centerVertically
        val start = AlignmentCompanion.start
        val modifier = ModifierCompanion.instance
        // Kinds 0, 2, 3 and 5 to 16 but 11 and 12 each draw one section; the kinds nothing constructs
        // (1, 4, 11, 12 and the equipment capacity view) are in DashboardSectionLambdaRest.
        when (kind) {
        0 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // When the change flags match the skip pattern and the composer is skipping, the body
            // is not run and the earlier output stays in place.
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                OutletScreens.filterOptions
                val text = StringTemplates.wrapCount((state.value as OutletListState).outlets().size, "REGISTERED OUTLETS (", ")")
                val style = ((composer as ComposerImpl).consume(TypographyLocals.localTypography) as Typography).labelMedium
                val weight = FontWeight.semiBold
                val color = AppColors.mutedText
                Texts.text(text, androidx.compose.foundation.layout.c_2.k(modifier, 16f, 4f), color, 0L, weight, 0L, null, 0L, 0,
                    false, 0, 0, style, composer, 197040, 0, 65496)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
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
                // The top five are taken after sorting with PromoComparator(0). This list is empty
                // exactly when promos is empty.
                if ((state.value as PromoAnalyticsState).promos.sortedWith(PromoComparator(0)).take(5).isEmpty()) {
                    impl.startReplaceGroup(2018222954)
                    val style = (impl.consume(TypographyLocals.localTypography) as Typography).bodySmall
                    Texts.text("Belum ada data promo", null,
                        (impl.consume(ColorSchemeLocals.localColorScheme) as ColorScheme).onSurfaceVariant, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, style, composer, 6, 0, 65530)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(2018542657)
                    (state.value as PromoAnalyticsState).promos.sortedWith(PromoComparator(0)).take(5).forEachIndexed { index, promo ->
                        SectionComponents.promoRankRow(index + 1, promo, composer, 0)
                        impl.startReplaceGroup(2004782701)
                        // The top-five list is rebuilt from the current state for every row
                        if (index < (state.value as PromoAnalyticsState).promos.sortedWith(PromoComparator(0)).take(5).lastIndex) {
                            // A divider goes between rows only. With three promos, dividers follow
                            // rows 1 and 2 and none follows the last.
                            MaterialComponents.horizontalDivider(androidx.compose.foundation.layout.c_2.l(modifier, 0f, 8f, 1), 0f, 0L,
                                composer, 6, 6)
                        }
                        impl.end(false)
                    }
                    impl.end(false)
                }
                impl.end(true)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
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
                // The usage count gets a " kali" suffix, while the active count is shown as a bare
                // number.
                SectionComponents.summaryRow("Total penggunaan promo",
                    (ComposeSupport.spacerThenValue(modifier, gap, composer, state) as PromoAnalyticsState).usageCount().toString() + " kali",
                    composer, 6)
                SectionComponents.summaryRow("Promo aktif saat ini",
                    (ComposeSupport.spacerThenValue(modifier, gap, composer, state) as PromoAnalyticsState).activeCount().toString(),
                    composer, 6)
                val analytics = ComposeSupport.spacerThenValue(modifier, gap, composer, state) as PromoAnalyticsState
                // Usage count zero is guarded, so the average shows as 0 instead of dividing by
                // zero. For example, a total discount of 150000.0 over 3 uses gives 50000.0.
                SectionComponents.summaryRow("Rata-rata diskon per penggunaan",
                    Money.formatCurrency(if (analytics.usageCount() > 0) analytics.totalDiscount() / analytics.usageCount() else 0.0),
                    composer, 6)
                impl.end(true)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        5 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                // Nothing is emitted when the staff member has no roles, not even the spacer.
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
                // Nothing is emitted when no outlets are assigned, not even the spacer.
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
                // The shown count is the size of the employees list currently held in the state.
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
                // The count is the number of pending items, shown inside the heading text.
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
                val statement = (state.value as FinancialStatementState).statement()
                // A null statement shows a dash. A missing period start or end falls back to the
                // statement date, so a start-only statement shows the start and the date.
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
                // The label switches while the form is submitting, so the same button reads as
                // saving until isSubmitting clears.
                Texts.text(if ((state.value as UserFormState).isSubmitting) "Menyimpan..." else "Simpan", null, 0L, 0L, null, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        13 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                // This shows the same submitting label as kind 10, with a different idle text for
                // the edit form.
                Texts.text(if ((state.value as UserFormState).isSubmitting) "Menyimpan..." else "Simpan Perubahan", null, 0L, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else (composer as ComposerImpl).skipToGroupEnd()
        }
        14 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if (changed and 0x11 != 0x10 || !(composer as ComposerImpl).skipping) {
                CustomerListScreens.tierLabels
                // The count is the size of the customers list held in the CRM state.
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
        }
        return Unit
    }
}
