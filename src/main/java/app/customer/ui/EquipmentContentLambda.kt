/*
 * Draws one of seven Compose bodies, chosen by kind, from three captured values whose meaning
 * changes with kind: a segment breakdown list, a queue task row, an equipment detail screen, two
 * sets of customer top-bar icons, a notification item, or a service toggle. invoke casts
 * composerParam and changedParam on every path, and only kind 2 reads receiver as PaddingValues.
 * Each branch either takes a skip path, decided by the changed bits and composer E(), or emits its
 * layout nodes with the same d0(), m()/m0(), I() sequence per node. Callbacks handed to child
 * composables are stored through j0 and read back from P(), and they are rebuilt only when g or i
 * reports that a capture changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.customer.ui

import g1.j
import app.common.TripleCaptureLambda
import app.customer.detail.CustomerActionLambda
import app.customer.detail.CustomerDetailComposables
import app.customer.detail.CustomerTopBarComposables
import app.customer.viewmodel.CustomerViewModel
import app.model.CustomerDetail
import finance.Notification
import app.notification.settings.NotificationSettingsViewModel
import app.notification.ui.NotificationComponents
import q0.s5_2
import androidx.compose.foundation.layout.LayoutWeightElement
import app.common.ComposeSteps
import app.common.KeyCallbackLambda
import app.customer.SegmentDashboardState
import app.equipment.EquipmentState
import app.equipment.EquipmentViewModel
import app.equipment.ui.EquipmentActionLambda
import app.equipment.ui.EquipmentDetailComposables
import app.model.ProviderEquipment as AddonIntent
import app.model.LayoutSteps
import app.onboarding2.ServiceTemplateStore
import app.onboarding.ui.ServiceToggles
import app.dashboard.QueueTask
import app.queue.QueueTaskComposables
import app.onboarding2.ServiceActionFunction
import app.common.model.ServiceSelectionData
import app.services.OnDismissAction
import app.compose.theme.AccentPalette as AppColors
import app.ui.components.EquipmentSections
import app.ui.components.UiComponents
import n1.u0_2
import q0.fb_2
import q0.jc_2
import q0.kc_2
import q0.p1_2
import q0.r1_2
import u0.b1_2
import androidx.compose.foundation.layout.PaddingValues
import y.l1_2

/**
 * Lambda body selected by [kind]; the captured values are the three fields.
 */
class EquipmentContentLambda(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Runs the body for the fixed kind. Each branch casts v1..v3 to the types its kind expects, so
     * a capture of the wrong type throws ClassCastException. For kinds 3, 4, 5 and the else branch
     * some casts run before the skip test, so they fail even on a frame that would be skipped.
     * Returns Unit in every case.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerParam: Any?, changedParam: Any?) {
        // Copied into a local once so the when below reads a stable value; kind is a val and never
        // changes after construction.
        val kind = this.kind
        val topAlignment = g1.b_2.j
        val startAlignment = g1.b_2.m
        val modifier = g1.n_2.a
        // Sentinel compared by identity (===) with the value read from P(). A match means nothing
        // has been stored yet, which forces a callback to be built on the first pass even when no
        // capture has changed.
        val composerEmpty = u0.m_2.a
        // The three captures are read into locals here, and their casts happen later inside each
        // branch. A kind that ignores a capture never casts it.
        val v1 = captured1
        val v2 = captured2
        val v3 = captured3
        // Each kind expects its captures in a fixed order. Kind 0 takes a list, segment state and
        // category callback. Kind 1 takes a QueueTask, process and complete callbacks. Kind 2
        // takes an AddonIntent?, a state holder and an EquipmentViewModel. Kinds 3 and 4 take a
        // back callback second and a CustomerViewModel third. Kind 5 takes a Notification, a
        // settings view model and a delete callback. Other kinds take a ServiceSelectionData,
        // ServiceTemplateStore and an OnDismissAction.
        when (kind) {
            // Segment breakdown: a column holding a heading, then one status row per breakdown
            // entry, with dividers only between rows.
            0 -> {
                val composer = composerParam as u0.n_2
                val changed = (changedParam as Number).toInt()
                // Bit test on changed: (changed and 0x11) == 16 holds only when bit 0x10 is set
                // and bit 0x01 is clear. Example: changed = 16 gives 16 and then E() is asked,
                // while changed = 17 gives 17 and the body always runs. When the test passes and
                // E() returns true, only T() is called and nothing else is emitted.
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // 16f padding is applied to the base modifier before it is passed to g1.a_2.c,
                    // so the whole column, heading included, is inset.
                    val paddedModifier = androidx.compose.foundation.layout.c_2.j(modifier, 16f)
                    val breakdown = v1 as List<*>
                    val segmentData = v2 as SegmentDashboardState
                    val onCategoryClick = v3 as (Any?) -> Any?
                    val policy = y.s_2.a(y.j_2.c, startAlignment, composer, 0)
                    val composerImpl = composer as u0.q_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = g1.a_2.c(paddedModifier, composer)
                    val factory = e2.k_2.b
                    composerImpl.d0()
                    // Both arms follow d0(). m(factory) runs when O is true, and m0() runs
                    // otherwise. Every layout node in this file repeats this pair in the same
                    // order.
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(policy, e2.k_2.f, composer)
                    u0.d_2.I(localMap, e2.k_2.e, composer)
                    val setKeyHash = e2.k_2.g
                    // m0.a_2.y runs when O is true or when P() no longer equals the keyHash
                    // captured before d0(). Otherwise the stored hash is left as it is.
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        m0.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)
                    val typographyLocal = kc_2.a
                    val labelStyle = (composerImpl.l(typographyLocal) as jc_2).n
                    val boldWeight = s2.k_2.k
                    // Called once, before the loop, with a fixed literal, boldWeight and
                    // labelStyle. It does not depend on breakdown, so it appears even when the
                    // list is empty.
                    fb_2.b("SEGMEN", null, (composerImpl.l(r1_2.a) as p1_2).s, 0L, boldWeight, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 196614, 0, 65498)
                    ComposeSteps.spacerAndGroup(modifier, 12f, composer, composerImpl, -937451134)
                    // Each element must be Pair<String, Pair<String, n1.y_2>>: a segment key, then
                    // a label with a colour holder. Any other shape throws ClassCastException at
                    // the casts below. An empty list runs no iterations, so no rows and no
                    // dividers are emitted.
                    breakdown.forEachIndexed { index, element ->
                        val pair = element as Pair<*, *>
                        val segKey = pair.component1() as String
                        val labelAndColor = pair.component2() as Pair<*, *>
                        val label = labelAndColor.component1() as String
                        val color = (labelAndColor.component2() as n1.y_2).a
                        // A key missing from segmentCounts counts as 0 and does not throw, so
                        // segments absent from the data still get a row showing zero.
                        val count = segmentData.segmentCounts[segKey] ?: 0
                        val total = segmentData.totalCustomers
                        // Share as a percentage of all customers, with a guard against division by
                        // zero. Example: count 3 of total 12 gives 3 * 100 / 12 = 25.0. Total 0
                        // gives 0.0 for every row, whatever the counts.
                        val pct = if (total > 0) count * 100.0f / total else 0.0f
                        composerImpl.Z(966440077)
                        // Kotlin's or on Booleans does not short-circuit, so both g calls run on
                        // every iteration. The callback is keyed on both the click handler and
                        // this row's segKey.
                        val changed2 = composerImpl.g(onCategoryClick) or composerImpl.g(segKey)
                        var rememberedValue = composerImpl.P()
                        // A new KeyCallbackLambda with selector 11 is built and stored with j0
                        // only when a capture changed or nothing is stored yet. Otherwise the
                        // instance read from P() is reused, so the row gets the same callback
                        // object across passes.
                        if (changed2 || rememberedValue === composerEmpty) {
                            rememberedValue = KeyCallbackLambda(onCategoryClick, segKey, 11)
                            composerImpl.j0(rememberedValue)
                        }
                        val onClick = rememberedValue as () -> Any?
                        composerImpl.r(false)
                        // The row receives the label, raw count, computed pct, colour and
                        // remembered click callback. The trailing 0 is passed unchanged.
                        UiComponents.statusRow(label, count, pct, color, onClick, composer, 0)
                        // This Z / r(false) pair runs on every iteration, the last one included.
                        // Only the divider call inside it is conditional.
                        composerImpl.Z(-937433788)
                        // divider between rows, not after the last one
                        if (index < breakdown.lastIndex) {
                            val dividerColor = u0_2.d(4294309365L)
                            s5_2.g(androidx.compose.foundation.layout.c_2.l(modifier, 0.0f, 4f, 1), 0.0f, dividerColor, composer, 390, 2)
                        }
                        composerImpl.r(false)
                    }
                    composerImpl.r(false)
                    composerImpl.r(true)
                }
            }
            // Queue task card: an outer row with a left accent bar and a content row. The content
            // row holds a weighted info column (title, status badge, subtitle) and an action row
            // with process and complete buttons.
            1 -> {
                val composer = composerParam as u0.n_2
                val changed = (changedParam as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val rowModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f))
                    val task = v1 as QueueTask
                    val onProcess = v2 as () -> Any?
                    val onComplete = v3 as () -> Any?
                    val rowPolicy = l1_2.b(y.j_2.a, topAlignment, composer, 0)
                    val composerImpl = composer as u0.q_2
                    val rowKeyHash = composerImpl.P
                    val rowLocalMap = composerImpl.n()
                    val rowMaterialized = g1.a_2.c(rowModifier, composer)
                    // factory and the e2.k_2 setters are read once and reused for all five nodes
                    // in this branch. Each node still repeats the full d0() ... I(modifier)
                    // sequence.
                    val factory = e2.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.m0()
                    }
                    val setMeasurePolicy = e2.k_2.f
                    u0.d_2.I(rowPolicy, setMeasurePolicy, composer)
                    val setLocalMap = e2.k_2.e
                    u0.d_2.I(rowLocalMap, setLocalMap, composer)
                    val setKeyHash = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                        m0.a_2.y(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = e2.k_2.d
                    u0.d_2.I(rowMaterialized, setModifier, composer)
                    val smallGap = 4f
                    // accent bar on the left edge
                    y.n_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.d_2.q(modifier, smallGap)
                        .j(androidx.compose.foundation.layout.d_2.b), task.accentColor, u0_2.a_3), composer, 0)
                    // The content row takes the base modifier plus 16f padding and does not
                    // inherit rowModifier. Its padding therefore sits inside the area left after
                    // the accent bar.
                    val contentModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 16f)
                    val spaceBetween = y.j_2.g
                    val centerVertically = g1.b_2.k
                    val contentPolicy = l1_2.b(spaceBetween, centerVertically, composer, 54)
                    val contentKeyHash = composerImpl.P
                    val contentLocalMap = composerImpl.n()
                    val contentMaterialized = g1.a_2.c(contentModifier, composer)
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(contentPolicy, setMeasurePolicy, composer)
                    u0.d_2.I(contentLocalMap, setLocalMap, composer)
                    if (composerImpl.O || composerImpl.P() != contentKeyHash) {
                        m0.a_2.y(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
                    }
                    u0.d_2.I(contentMaterialized, setModifier, composer)
                    // inlined weight(1f): the weight must be positive
                    if (!(1.0f > 0.0)) {
                        val message = io.ktor.http.c_2.k("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    // coerceAtMost caps the weight at Float.MAX_VALUE, so 1.0f passes through
                    // unchanged. The second argument is true. The info column alone carries this
                    // element, so it takes the room the buttons do not use.
                    val weightElement = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                    // Column children are spaced by smallGap (4f) and start-aligned. The title row
                    // and the subtitle below are its two children.
                    val infoPolicy = y.s_2.a(y.j_2.g(smallGap), startAlignment, composer, 6)
                    val infoKeyHash = composerImpl.P
                    val infoLocalMap = composerImpl.n()
                    val infoMaterialized = g1.a_2.c(weightElement, composer)
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(infoPolicy, setMeasurePolicy, composer)
                    u0.d_2.I(infoLocalMap, setLocalMap, composer)
                    if (composerImpl.O || composerImpl.P() != infoKeyHash) {
                        m0.a_2.y(infoKeyHash, composerImpl, infoKeyHash, setKeyHash)
                    }
                    u0.d_2.I(infoMaterialized, setModifier, composer)
                    val mediumGap = 8f
                    // Title row: the title text and the status badge, spaced by mediumGap (8f) and
                    // vertically centred.
                    val titlePolicy = l1_2.b(y.j_2.g(mediumGap), centerVertically, composer, 54)
                    val titleKeyHash = composerImpl.P
                    val titleLocalMap = composerImpl.n()
                    val titleMaterialized = g1.a_2.c(modifier, composer)
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(titlePolicy, setMeasurePolicy, composer)
                    u0.d_2.I(titleLocalMap, setLocalMap, composer)
                    if (composerImpl.O || composerImpl.P() != titleKeyHash) {
                        m0.a_2.y(titleKeyHash, composerImpl, titleKeyHash, setKeyHash)
                    }
                    u0.d_2.I(titleMaterialized, setModifier, composer)
                    val title = task.title
                    val typographyLocal = kc_2.a
                    val titleStyle = (composerImpl.l(typographyLocal) as jc_2).i
                    // The title uses the bold weight s2.k_2.k and the i style from the typography
                    // local. The subtitle below uses the l style and colour s from r1_2.a, and
                    // passes no weight.
                    fb_2.b(title, null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502)
                    UiComponents.statusBadge(task.status, composer, 0)
                    // The first r(true) follows the title text and badge, and the second, after
                    // the subtitle, follows the info column's children. This leaves the content
                    // row and the outer row still open before the actions row starts.
                    composerImpl.r(true)
                    val subtitle = m0.a_2.i(task.customerName, " \u2022 ", task.serviceName)
                    val subtitleStyle = (composerImpl.l(typographyLocal) as jc_2).l
                    fb_2.b(subtitle, null, (composerImpl.l(r1_2.a) as p1_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0,
                        65530)
                    composerImpl.r(true)
                    // The actions row is spaced by mediumGap. Both buttons use f0.f_2.a(mediumGap)
                    // for their shape, so they share corner sizing with the gap.
                    val actionsPolicy = l1_2.b(y.j_2.g(mediumGap), topAlignment, composer, 6)
                    val actionsKeyHash = composerImpl.P
                    val actionsLocalMap = composerImpl.n()
                    val actionsMaterialized = g1.a_2.c(modifier, composer)
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(actionsPolicy, setMeasurePolicy, composer)
                    u0.d_2.I(actionsLocalMap, setLocalMap, composer)
                    if (composerImpl.O || composerImpl.P() != actionsKeyHash) {
                        m0.a_2.y(actionsKeyHash, composerImpl, actionsKeyHash, setKeyHash)
                    }
                    u0.d_2.I(actionsMaterialized, setModifier, composer)
                    val buttonShape = f0.f_2.a(mediumGap)
                    // The process button goes through s5_2.b with colours built from
                    // AppColors.primary. The complete button below goes through s5_2.j without a
                    // colour argument, so the two are drawn differently.
                    s5_2.b(onProcess, null, false, buttonShape, q0.i0_2.a(AppColors.primary, 0L, 0L, 0L, composer, 14), null, null,
                        q0.i0_2.a, null, QueueTaskComposables.processButtonContent, composer, 805306368, 358)
                    s5_2.j(onComplete, null, false, f0.f_2.a(mediumGap), null, null, null, QueueTaskComposables.completeButtonContent, composer, 805306368, 502)
                    // Three true flags follow the actions row, the content row and the outer row,
                    // which are the blocks still open after the two earlier r(true) calls.
                    ComposeSteps.endNodes(composerImpl, true, true, true)
                }
            }
            // Equipment detail body placed inside scaffold padding. Loading takes priority, then a
            // missing intent, and only then are the full sections and buttons shown.
            2 -> {
                val scaffoldPadding = receiver as PaddingValues
                val composer = composerParam as u0.n_2
                val changed = (changedParam as Number).toInt()
                val intent = v1 as AddonIntent?
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(scaffoldPadding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Reads the EquipmentState through the b1_2 holder on each run. Because this
                    // read comes before the intent check, a present intent still shows the loading
                    // text while isLoading is true.
                    val isLoading = ((v2 as b1_2).value as EquipmentState).isLoading
                    val center = g1.b_2.e
                    // The three branches open with different Z keys (7665122, 7940185, 8248883),
                    // so each outcome gets its own group.
                    if (isLoading) {
                        val composerImpl = composer as u0.q_2
                        composerImpl.Z(7665122)
                        // The loading and not-found boxes are built identically from
                        // scaffoldPadding and centred content. They differ only in their Z key and
                        // their text.
                        val boxModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, scaffoldPadding)
                        val boxPolicy = y.n_2.e(center, false)
                        val keyHash = composerImpl.P
                        val localMap = composerImpl.n()
                        val materialized = g1.a_2.c(boxModifier, composerImpl)
                        val factory = e2.k_2.b
                        composerImpl.d0()
                        if (composerImpl.O) {
                            composerImpl.m(factory)
                        } else {
                            composerImpl.m0()
                        }
                        u0.d_2.I(boxPolicy, e2.k_2.f, composerImpl)
                        u0.d_2.I(localMap, e2.k_2.e, composerImpl)
                        val setKeyHash = e2.k_2.g
                        if (composerImpl.O || composerImpl.P() != keyHash) {
                            m0.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        u0.d_2.I(materialized, e2.k_2.d, composerImpl)
                        fb_2.b("Memuat detail...", null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composerImpl, 390, 0, 131066)
                        composerImpl.r(true)
                        composerImpl.r(false)
                    } else if (intent == null) {
                        val composerImpl = composer as u0.q_2
                        composerImpl.Z(7940185)
                        val boxModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c, scaffoldPadding)
                        val boxPolicy = y.n_2.e(center, false)
                        val keyHash = composerImpl.P
                        val localMap = composerImpl.n()
                        val materialized = g1.a_2.c(boxModifier, composerImpl)
                        val factory = e2.k_2.b
                        composerImpl.d0()
                        if (composerImpl.O) {
                            composerImpl.m(factory)
                        } else {
                            composerImpl.m0()
                        }
                        u0.d_2.I(boxPolicy, e2.k_2.f, composerImpl)
                        u0.d_2.I(localMap, e2.k_2.e, composerImpl)
                        val setKeyHash = e2.k_2.g
                        if (composerImpl.O || composerImpl.P() != keyHash) {
                            m0.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        u0.d_2.I(materialized, e2.k_2.d, composerImpl)
                        fb_2.b("Peralatan tidak ditemukan", null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composerImpl, 390, 0, 131066)
                        composerImpl.r(true)
                        composerImpl.r(false)
                    } else {
                        val composerImpl = composer as u0.q_2
                        composerImpl.Z(8248883)
                        // The scroll modifier is built from the scaffold-padded modifier, and the
                        // 16f outerPadding is added after it. The column spaces its children by
                        // gap (12f).
                        val scrollModifier = m0.g_2.S(androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.d_2.c,
                            scaffoldPadding), m0.g_2.N(composerImpl))
                        val outerPadding = 16f
                        val paddedModifier = androidx.compose.foundation.layout.c_2.j(scrollModifier, outerPadding)
                        val gap = 12f
                        val spacing = y.j_2.g(gap)
                        val viewModel = v3 as EquipmentViewModel
                        val columnPolicy = y.s_2.a(spacing, startAlignment, composerImpl, 6)
                        val columnKeyHash = composerImpl.P
                        val columnLocalMap = composerImpl.n()
                        val columnMaterialized = g1.a_2.c(paddedModifier, composerImpl)
                        val factory = e2.k_2.b
                        composerImpl.d0()
                        if (composerImpl.O) {
                            composerImpl.m(factory)
                        } else {
                            composerImpl.m0()
                        }
                        val setMeasurePolicy = e2.k_2.f
                        u0.d_2.I(columnPolicy, setMeasurePolicy, composerImpl)
                        val setLocalMap = e2.k_2.e
                        u0.d_2.I(columnLocalMap, setLocalMap, composerImpl)
                        val setKeyHash = e2.k_2.g
                        if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                            m0.a_2.y(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                        }
                        val setModifier = e2.k_2.d
                        u0.d_2.I(columnMaterialized, setModifier, composerImpl)
                        // The sections are emitted in this fixed order, each receiving the same
                        // non-null intent. Reordering these calls changes the on-screen order.
                        EquipmentSections.overviewSection(intent, composerImpl, 0)
                        EquipmentSections.specificationSection(intent, composerImpl, 0)
                        EquipmentSections.locationSection(intent, composerImpl, 0)
                        EquipmentSections.purchaseSection(intent, composerImpl, 0)
                        EquipmentSections.maintenanceSection(intent, composerImpl, 0)
                        // The button row spans the full width and is spaced by gap. Its two
                        // buttons share identical rowScope.b(modifier, 1.0f, true) modifiers.
                        val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                        val buttonRowPolicy = l1_2.b(y.j_2.g(gap), topAlignment, composerImpl, 6)
                        val buttonRowKeyHash = composerImpl.P
                        val buttonRowLocalMap = composerImpl.n()
                        val buttonRowMaterialized = g1.a_2.c(fullWidth, composerImpl)
                        composerImpl.d0()
                        if (composerImpl.O) {
                            composerImpl.m(factory)
                        } else {
                            composerImpl.m0()
                        }
                        u0.d_2.I(buttonRowPolicy, setMeasurePolicy, composerImpl)
                        u0.d_2.I(buttonRowLocalMap, setLocalMap, composerImpl)
                        if (composerImpl.O || composerImpl.P() != buttonRowKeyHash) {
                            m0.a_2.y(buttonRowKeyHash, composerImpl, buttonRowKeyHash, setKeyHash)
                        }
                        u0.d_2.I(buttonRowMaterialized, setModifier, composerImpl)
                        composerImpl.Z(-1215520707)
                        // Each button callback is remembered separately. It is rebuilt only when
                        // i(viewModel) reports a change or nothing is stored yet. Selector 2 goes
                        // to the secondary button and selector 3 to the primary.
                        val changed2 = composerImpl.i(viewModel)
                        var rememberedValue = composerImpl.P()
                        if (changed2 || rememberedValue === composerEmpty) {
                            rememberedValue = EquipmentActionLambda(viewModel, 2)
                            composerImpl.j0(rememberedValue)
                        }
                        val secondaryAction = rememberedValue as () -> Any?
                        composerImpl.r(false)
                        val rowScope = y.p1_2.a
                        s5_2.j(secondaryAction, rowScope.b(modifier, 1.0f, true), false, f0.f_2.a(gap), null, null, null, EquipmentDetailComposables.secondaryActionContent, composerImpl,
                            805306368, 500)
                        composerImpl.Z(-1215505150)
                        val changed3 = composerImpl.i(viewModel)
                        var rememberedValue2 = composerImpl.P()
                        if (changed3 || rememberedValue2 === composerEmpty) {
                            rememberedValue2 = EquipmentActionLambda(viewModel, 3)
                            composerImpl.j0(rememberedValue2)
                        }
                        val primaryAction = rememberedValue2 as () -> Any?
                        composerImpl.r(false)
                        val weightedModifier = rowScope.b(modifier, 1.0f, true)
                        val buttonShape = f0.f_2.a(gap)
                        // Only the primary button gets colours from AppColors.primary. The
                        // secondary button above goes through s5_2.j with no colour argument.
                        s5_2.b(primaryAction, weightedModifier, false, buttonShape, q0.i0_2.a(AppColors.primary, 0L, 0L, 0L, composerImpl, 14), null, null,
                            null, null, EquipmentDetailComposables.primaryActionContent, composerImpl, 805306368, 484)
                        // Receives outerPadding (16f) along with the base modifier after both
                        // buttons. The r(true) and r(false) after it match the column node and the
                        // Z(8248883) group.
                        LayoutSteps.endRowWithSpacer(composerImpl, true, modifier, outerPadding, composerImpl)
                        composerImpl.r(true)
                        composerImpl.r(false)
                    }
                }
            }
            // Top-bar action for customer detail: one icon, emitted only once a CustomerDetail is
            // present.
            3 -> {
                val composer = composerParam as u0.n_2
                val changed = (changedParam as Number).toInt()
                // Both casts run before the skip test, so a wrong type throws even on a skipped
                // frame. v1 is cast to a nullable type and only tested for null, never read
                // further.
                val viewModel = v3 as CustomerViewModel
                val onNavigateBack = v2 as () -> Any?
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else if ((v1 as CustomerDetail?) != null) {
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(590553521)
                    // The callback is keyed on both the back handler and the view model. A change
                    // in either builds a new CustomerActionLambda with selector 0.
                    val changed3 = composerImpl.g(onNavigateBack) or composerImpl.i(viewModel)
                    var rememberedValue = composerImpl.P()
                    if (changed3 || rememberedValue === composerEmpty) {
                        rememberedValue = CustomerActionLambda(onNavigateBack, viewModel, 0)
                        composerImpl.j0(rememberedValue)
                    }
                    val onClick = rememberedValue as () -> Any?
                    composerImpl.r(false)
                    s5_2.h(onClick, null, false, null, CustomerDetailComposables.actionIconContent, composerImpl, 196608, 30)
                }
            }
            // Customer top bar with an optional edit icon followed by a second action icon that is
            // always present.
            4 -> {
                val composer = composerParam as u0.n_2
                val changed = (changedParam as Number).toInt()
                val viewModel = v3 as CustomerViewModel
                val onNavigateBack = v2 as () -> Any?
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(-1923822722)
                    // A null v1 is allowed and only drops the edit icon. The Z(-1923822722) /
                    // r(false) pair around it runs in both cases.
                    val onEdit = v1 as (() -> Any?)?
                    if (onEdit != null) {
                        s5_2.h(onEdit, null, false, null, CustomerTopBarComposables.editIconContent, composerImpl, 196608, 30)
                    }
                    composerImpl.r(false)
                    composerImpl.Z(-1923808964)
                    // Same keying as kind 3, but the CustomerActionLambda uses selector 2, so this
                    // icon's callback differs from kind 3's.
                    val changed2 = composerImpl.g(onNavigateBack) or composerImpl.i(viewModel)
                    var rememberedValue = composerImpl.P()
                    if (changed2 || rememberedValue === composerEmpty) {
                        rememberedValue = CustomerActionLambda(onNavigateBack, viewModel, 2)
                        composerImpl.j0(rememberedValue)
                    }
                    val onAction = rememberedValue as () -> Any?
                    composerImpl.r(false)
                    s5_2.h(onAction, null, false, null, CustomerTopBarComposables.actionIconContent, composerImpl, 196608, 30)
                }
            }
            // Notification row whose dismiss callback closes over the settings view model, the
            // notification and the delete callback.
            5 -> {
                val composer = composerParam as u0.n_2
                val changed = (changedParam as Number).toInt()
                val onDelete = v3 as (Any?, Any?, Any?) -> Any?
                val notification = v1 as Notification
                val settingsViewModel = v2 as NotificationSettingsViewModel
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(603594148)
                    // All three captures are checked on every pass because or does not
                    // short-circuit. A change in any of them builds a new TripleCaptureLambda with
                    // selector 5.
                    val changed2 = composerImpl.g(settingsViewModel) or composerImpl.i(notification) or composerImpl.g(onDelete)
                    var rememberedValue = composerImpl.P()
                    if (changed2 || rememberedValue === composerEmpty) {
                        rememberedValue = TripleCaptureLambda(settingsViewModel, notification, onDelete, 5)
                        composerImpl.j0(rememberedValue)
                    }
                    val onDismiss = rememberedValue as () -> Any?
                    composerImpl.r(false)
                    // The third argument is passed as null, and only the remembered dismiss
                    // callback is handed over.
                    NotificationComponents.notificationItem(notification, onDismiss, null, composerImpl, 0)
                }
            }
            else -> {
                // Service toggle: recommended on/off callbacks, followed by a y.c_2.b call with a
                // 24f modifier.
                val composer = composerParam as u0.n_2
                val changed = (changedParam as Number).toInt()
                val onToggle = v3 as OnDismissAction
                val viewModel = v2 as ServiceTemplateStore
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // v1 is only read for useRecommended, and that value is passed straight to the
                    // toggle as its current state.
                    val useRecommended = (v1 as ServiceSelectionData).useRecommended
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(386712625)
                    // Both callbacks are keyed on the same pair (viewModel, onToggle) but are
                    // stored under separate Z groups. Selector 1 feeds onEnable and selector 2
                    // feeds onDisable.
                    val changed2 = composerImpl.i(viewModel) or composerImpl.i(onToggle)
                    var rememberedValue = composerImpl.P()
                    if (changed2 || rememberedValue === composerEmpty) {
                        rememberedValue = ServiceActionFunction(viewModel, onToggle, 1)
                        composerImpl.j0(rememberedValue)
                    }
                    val onEnable = rememberedValue as () -> Any?
                    composerImpl.r(false)
                    composerImpl.Z(386729524)
                    val changed3 = composerImpl.i(viewModel) or composerImpl.i(onToggle)
                    var rememberedValue2 = composerImpl.P()
                    if (changed3 || rememberedValue2 === composerEmpty) {
                        rememberedValue2 = ServiceActionFunction(viewModel, onToggle, 2)
                        composerImpl.j0(rememberedValue2)
                    }
                    val onDisable = rememberedValue2 as () -> Any?
                    composerImpl.r(false)
                    ServiceToggles.serviceToggle(useRecommended, onEnable, onDisable, composerImpl, 0)
                    // Runs after the toggle on every non-skipped pass, whatever the value of
                    // useRecommended.
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 24f), composerImpl)
                }
            }
        }
    }
}
