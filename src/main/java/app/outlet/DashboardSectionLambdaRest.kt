package app.outlet

import app.maintenance.ui.AttentionItem
import cards.StatCards
import app.laundry.BronzeTier
import catalog.BrokenStatus
import app.laundry.ApplianceType
import app.laundry.DryCleanType
import app.laundry.DryerType
import catalog.EquipmentType
import app.laundry.EquipmentTypeIron
import app.laundry.EquipmentTypeScale
import app.laundry.EquipmentTypeSteamPress
import app.laundry.EquipmentTypeWashingMachine
import app.laundry.EquipmentTypeWaterHeater
import app.laundry.GoldTier
import catalog.MaintenanceStatus
import catalog.OperationalStatus
import app.laundry.PlatinumTier
import app.laundry.SilverTier
import charts.DonutCharts
import app.ui.dialogs.DonutSegment
import common.ComposeSupport
import common.CustomerDetailComposables
import app.ui.screens2.DashboardComposables
import common.Scrolling
import app.customer.CustomerCrmState
import app.customer.CustomerDetailState
import app.customer.SegmentDashboardState
import customer.UserFormState
import customerlist.CustomerListScreens
import dateconv.DateConversions
import datetime.DateTimeInstant
import datetime.LocalDates
import datetime.TimeZone
import app.staff.StaffDetailState
import app.staff.StaffListState
import app.equipment.EquipmentState
import app.sync.PendingItemsState
import font.FontWeight
import graphics.Colors
import c1.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import app.compose.buttons.PaddingValues
import layout.RowPolicies
import layout.RowScopeHolder as RowScopeInstance
import layout.Spacers
import loyalty.LoyaltyComponents
import app.promo.state.LoyaltyTierState
import app.promo.state.PromoAnalyticsState
import marketing.PromoComparator
import app.compose.material.ColorScheme
import material.ColorSchemeLocals
import material.MaterialComponents
import material.Texts
import app.compose.material.Typography
import material.TypographyLocals
import money.Money
import node.ComposeUiNodeCompanion
import app.order.OutletListState
import paragraph.TextAlign
import app.finance.state.FinancialStatementState
import runtime.Composer
import runtime.ComposerImpl
import androidx.compose.runtime.State
import runtime.Updater
import sections.SectionComponents
import shape.RoundedCorners
import staff.StaffAssignmentLambda
import staff.StaffScreens
import strings.StringTemplates
import support.LayoutSupport
import app.compose.theme.AccentPalette as AppColors
import ui.AlignmentCompanion
import ui.ComposedModifiers
import ui.ModifierCompanion

import kotlin.jvm.functions.Function3

import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * This is a composable body taking a parameter, a composer and change flags. kind is fixed at
 * construction and selects one dashboard section. state must hold the type that the chosen kind
 * casts to, or the cast throws ClassCastException.
 */
class DashboardSectionLambdaRest(
    val state: State<*>,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * p1 is read only by the equipment branch. Every kind returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val rowScope = RowScopeInstance.instance
        val centerVertically = AlignmentCompanion.centerVertically
        val start = AlignmentCompanion.start
        val modifier = ModifierCompanion.instance
        // Kinds 0 through 16 each draw one section, and any other value draws the equipment
        // capacity view.
        when (kind) {
        else -> {
            // The padding comes from the caller and is applied before scrolling, so content starts
            // inside the padded area.
            val paddingValues = p1 as PaddingValues
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // Padding changes are checked on the composer only when the caller's flags leave them
            // open, and the result is merged into dirty. The padding is the only parameter this
            // lambda reads, and it decides whether the whole body can be skipped.
            val dirty = if (changed and 6 == 0) changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2) else changed
            // The skip test here uses dirty rather than changed, so a new padding value forces the
            // body to run even when the composer is skipping.
            if (dirty and 0x13 == 18 && (composer as ComposerImpl).skipping) {
                (composer as ComposerImpl).skipToGroupEnd()
            } else if ((state.value as EquipmentState).isLoading && (state.value as EquipmentState).equipment.isEmpty()) {
                val impl = composer as ComposerImpl
                // Each branch has its own replace group key, so flipping between loading and
                // loaded replaces the subtree cleanly. The group is closed after the box node.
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
                // This closes the box node, and the next end closes the replace group. The order
                // must mirror the opening order.
                impl.end(true)
                impl.end(false)
            } else {
                val impl = composer as ComposerImpl
                impl.startReplaceGroup(625349806)
                val scrolledModifier = Scrolling.verticalScroll(
                    androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, paddingValues),
                    Scrolling.rememberScrollState(impl),
                )
                val padding = 16f
                val columnModifier = androidx.compose.foundation.layout.c_2.j(scrolledModifier, padding)
                // Sections in the loaded view are spaced 12 apart by the column itself, so the
                // sections add no gaps of their own.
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
                // The two type lists fix the section order. The map order does not matter, and
                // types with no entry in the map are skipped without output.
                val equipmentByType = (state.value as EquipmentState).equipmentByType()
                val machineTypes = listOf<EquipmentType>(EquipmentTypeWashingMachine.instance, DryerType.instance, DryCleanType.instance)
                // The machine loop sits in a replace group, so a changing number of sections does
                // not disturb the slots that follow.
                impl.startReplaceGroup(-1653168558)
                for (type in machineTypes) {
                    val equipmentOfType = equipmentByType[type] ?: continue
                    DashboardComposables.machineCapacitySection(type, equipmentOfType, impl, 0)
                }
                impl.end(false)
                val supportTypes = listOf<EquipmentType>(EquipmentTypeIron.instance, EquipmentTypeSteamPress.instance,
                    EquipmentTypeWaterHeater.instance, ApplianceType.instance, EquipmentTypeScale.instance)
                impl.startReplaceGroup(-1653151217)
                for (type in supportTypes) {
                    val equipmentOfType = equipmentByType[type] ?: continue
                    DashboardComposables.supportEquipmentSection(type, equipmentOfType, impl, 0)
                }
                impl.end(false)
                val equipmentList = (state.value as EquipmentState).equipment
                // Today is taken once per composition in the system default time zone. The day
                // counts below only change when this body recomposes.
                val today = DateConversions.toLocalDateTime(
                    DateTimeInstant(ComposeSupport.currentInstant("instant(...)")),
                    TimeZone.currentSystemDefault(),
                ).date()
                val attentionItems = ArrayList<AttentionItem>()
                // Each equipment item yields at most one attention entry. Every branch that adds
                // an entry continues, so an item is never counted twice.
                for (item in equipmentList) {
                    val builder = StringBuilder()
                    val brand = item.brand
                    // A null or blank brand is left out, so the name is just item.name with no
                    // leading space.
                    if (brand != null && !brand.isBlank()) {
                        builder.append(item.brand + " ")
                    }
                    val name = builder.append(item.name).toString()
                    val status = item.status
                    // Status is checked in a fixed order of maintenance, broken, then operational.
                    // Any other status produces no entry.
                    if (status is MaintenanceStatus) {
                        val since = item.maintenanceSince
                        // A missing maintenanceSince falls back to a generic text instead of a
                        // date.
                        val description = if (since != null) "Sejak: $since" else "Dalam pemeliharaan"
                        attentionItems.add(AttentionItem("\u26a0\ufe0f", name, "Dalam pemeliharaan", description))
                        continue
                    }
                    if (status is BrokenStatus) {
                        // The issue text is cut to at most 50 characters. Only null falls back to
                        // the default text, so an empty string stays empty.
                        val description = item.issueDescription?.take(50) ?: "Menunggu perbaikan"
                        attentionItems.add(AttentionItem("\ud83d\udd34", name, "Rusak", description))
                        continue
                    }
                    if (status is OperationalStatus) {
                        val nextDate = item.nextMaintenanceDate
                        if (nextDate != null) {
                            // Negative days means the maintenance date has passed. For example, a
                            // date one week back gives -7.
                            val days = LocalDates.daysUntil(today, nextDate)
                            // Days 0 through 14 count as upcoming, and day 0 is included. Dates 15
                            // or more days ahead add nothing.
                            if (days >= 0 && days < 15) {
                                val description = "Tanggal: $nextDate ($days hari lagi)"
                                attentionItems.add(AttentionItem("\ud83d\udcc5", name, "Jadwal pemeliharaan", description))
                                continue
                            }
                            if (days < 0) {
                                // Days are negated so the overdue count prints as positive. For
                                // example, -7 shows as 7 days ago.
                                val description = "Seharusnya: $nextDate (${-days} hari lalu)"
                                attentionItems.add(AttentionItem("\u26a0\ufe0f", name, "Pemeliharaan terlambat", description))
                            }
                        }
                    }
                }
                impl.startReplaceGroup(-1653141616)
                // The attention section is emitted only when at least one item qualified.
                if (!attentionItems.isEmpty()) {
                    DashboardComposables.attentionSection(attentionItems, impl, 0)
                }
                impl.end(false)
                // A trailing spacer equal to the column padding keeps the last section clear of
                // the bottom edge when scrolled to the end.
                Spacers.spacer(androidx.compose.foundation.layout.d_2.e(modifier, padding), impl)
                // This closes the column node and then the replace group opened for the loaded
                // branch, in reverse order of opening.
                impl.end(true)
                impl.end(false)
            }
        }
        }
        return Unit
    }
}
