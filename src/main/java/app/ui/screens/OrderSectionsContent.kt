/*
 * Renders one of several order, review, timeline and breakdown sections, picked by kind, with its
 * rows drawn from items. invoke treats its second argument as the composer and its third as an
 * integer whose low bits decide whether the branch calls T() or builds its content. Branches that
 * lay content out themselves open a node with d0(), configure it through u0.d_2.I and the key-hash
 * check, emit children, and then close with r(true). Keyed groups from Z(...) or the keyed spacer
 * helper close with r(false). Each branch casts the elements of items to its own expected type, so
 * a list meant for one kind fails with ClassCastException under another.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.screens

import androidx.compose.foundation.layout.LayoutWeightElement
import common.ComposeSupport as ComposeOutlines
import app.compose.theme.AccentPalette
import app.report.BreakdownItem
import app.report.BreakdownUi
import app.report.breakdownCard
import accounts.TimelineEvent
import q0.fb_2
import q0.jc_2
import q0.kc_2
import app.api.TimelineEntryDto
import app.common.OrderHistoryRows
import app.common.ReviewComposables
import app.common.StatusComposables
import app.dashboard.RecentOrder
import app.executor2.AppComponentsKt
import app.executor2.OrderComponents
import app.order.ReviewSummary
import app.notifications.DashboardUi
import app.ui3.ComposeScreens
import app.widgets.OrderWidgets

/**
 * Both fields are fixed at construction. Kind values 0 through 12 select a dedicated branch, and
 * any other value, negative ones included, falls through to the final review column. items is
 * untyped, so element types are only checked when a branch casts them.
 */
class OrderSectionsContent(@JvmField val items: List<*>, @JvmField val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * The first argument is never read. composerArg must be a u0.n_2 that is also a u0.q_2, and
     * changedArg must be a Number, or the casts at the top of the chosen branch throw. Nothing is
     * stored between calls apart from the two constructor fields.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val composer = composerArg as u0.n_2
                val changed = (changedArg as Number).toInt()
                // Worked case for the guard that opens every branch: with changed = 16, 16 and
                // 0x11 is 16, so E() is consulted, and if it returns true only T() runs. With
                // changed = 17, the masked value is 17. With changed = 0, it is 0. In both of
                // those cases E() is not called and the section is built.
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // The base modifier g1.n_2.a is kept in a local because the padding chain and
                    // the keyed spacer below both start from it.
                    val modifier = g1.n_2.a
                    // d_2.c is applied with 1.0f first, and c_2.j then wraps that result with 16f.
                    // The nesting fixes the order in which the two are chained onto the base
                    // modifier.
                    val paddedModifier = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 16f
                    )
                    // The policy is built from y.j_2.c and g1.b_2.m with last argument 0 before
                    // any node opens. Branches 1, 10 and 12 build their outer column from the same
                    // pair.
                    val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
                    val composerImpl = composer as u0.q_2
                    // Emits the column node
                    val compositeKeyHash = composerImpl.P
                    // P was captured into compositeKeyHash before d0() runs, so the later P()
                    // comparison tests against the value seen before this node was opened.
                    val localMap = composerImpl.n()
                    // The modifier is processed by g1.a_2.c before d0(), but its result is
                    // attached only last, through e2.k_2.d, after the policy, local map and key
                    // hash are set.
                    val materialized = g1.a_2.c(paddedModifier, composer)
                    val nodeFactory = e2.k_2.b
                    composerImpl.d0()
                    // When O is true, m receives the node factory e2.k_2.b. Otherwise m0() is
                    // called. Both paths continue into the same setter calls, so the node is
                    // configured the same way either way.
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(columnPolicy, e2.k_2.f, composer)
                    u0.d_2.I(localMap, e2.k_2.e, composer)
                    val setCompositeKeyHash = e2.k_2.g
                    // setCompositeKeyHash runs only when O is true or P() differs from the hash
                    // captured before d0(). When neither holds, the call is skipped.
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)
                    val typography = kc_2.a
                    val titleStyle = (composerImpl.l(typography) as jc_2).h
                    val titleWeight = s2.k_2.j
                    // The title text is fixed. Its style is field h of the jc_2 read through
                    // l(kc_2.a), its weight is s2.k_2.j and its color is n1.y_2.b.
                    fb_2.b("Riwayat Status", null, n1.y_2.b, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196998,
                        0, 65498)
                    // There is no Z(...) in this branch, so the r(false) at its end is the close
                    // left over for this keyed spacer call. Removing the spacer without that close
                    // would unbalance the groups.
                    CommonUtils.spacer(modifier, 12f, composer, composerImpl, -1999066800)
                    // Each entry is cast to TimelineEntryDto and flagged as first and last. For
                    // three entries, index 0 gets (true, false), index 1 gets (false, false) and
                    // index 2 gets (false, true). A single entry gets (true, true). An empty list
                    // shows only the title and spacer.
                    items.forEachIndexed { index, entry ->
                        ComposeScreens.showTimelineEntry(
                            entry as TimelineEntryDto,
                            index == 0,
                            index == items.lastIndex,
                            composer,
                            0
                        )
                    }
                    // The closes run in reverse order of opening: r(false) for the keyed spacer
                    // group, then r(true) for the column opened by d0().
                    composerImpl.r(false)
                    composerImpl.r(true)
                }
            }
            1 -> {
                val composer = composerArg as u0.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // The outer column is built as in branch 0. Here the setter lambdas are kept
                    // in locals so the nested summary row below can reuse them with the same node
                    // factory.
                    val modifier = g1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 16f
                    )
                    val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
                    val composerImpl = composer as u0.q_2
                    // Emits the column node
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = g1.a_2.c(paddedModifier, composer)
                    val nodeFactory = e2.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    val setMeasurePolicy = e2.k_2.f
                    u0.d_2.I(columnPolicy, setMeasurePolicy, composer)
                    val setLocalMap = e2.k_2.e
                    u0.d_2.I(localMap, setLocalMap, composer)
                    val setCompositeKeyHash = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = e2.k_2.d
                    u0.d_2.I(materialized, setModifier, composer)
                    val typography = kc_2.a
                    val titleStyle = (composerImpl.l(typography) as jc_2).h
                    val titleWeight = s2.k_2.j
                    fb_2.b("Detail Pesanan", null, n1.y_2.b, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196998,
                        0, 65498)
                    // A 4f gap between the title and the summary row, emitted through y.c_2.b with
                    // a d_2.e modifier.
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 4f), composer)
                    val rowSpacing = 8f
                    // rowSpacing (8f) sets both the summary row's arrangement and the keyed spacer
                    // before the item rows, so changing it moves both. The last argument here is
                    // 54.
                    val rowPolicy = y.l1_2.b(y.j_2.g(rowSpacing), g1.b_2.k, composer, 54)
                    // Emits the summary row node
                    val rowKeyHash = composerImpl.P
                    val rowLocalMap = composerImpl.n()
                    // The summary row materializes the bare base modifier rather than the padded
                    // one, because it already sits inside the padded column.
                    val materializedRow = g1.a_2.c(modifier, composer)
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(rowPolicy, setMeasurePolicy, composer)
                    u0.d_2.I(rowLocalMap, setLocalMap, composer)
                    if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
                    }
                    u0.d_2.I(materializedRow, setModifier, composer)
                    // The count label is built from items.size and the text " item". An empty list
                    // still produces a label, for size 0.
                    val countText = io.ktor.http.c_2.j(items.size, " item")
                    val labelStyle = (composerImpl.l(typography) as jc_2).l
                    val mutedColor = AccentPalette.color14
                    // The count and the "|" separator share style field l and
                    // AccentPalette.color14. The separator re-reads the style through
                    // l(typography) rather than reusing labelStyle.
                    fb_2.b(countText, null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 384, 0, 65530)
                    fb_2.b("|", null, mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composerImpl.l(typography) as jc_2).l, composer, 390, 0,
                        65530)
                    // u4.s_2.C, called with 0L and null, is the last child emitted inside the
                    // summary row.
                    u4.s_2.C(0L, null, composer, 6)
                    // This closes the summary row opened by the second d0(). It must come before
                    // the 12f spacer so that the spacer and the item list land in the outer column
                    // rather than in the row.
                    composerImpl.r(true)
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 12f), composer)
                    // The items header and a keyed 8f spacer precede the rows. The r(false) after
                    // the loop is the close left for that keyed spacer, since this branch calls no
                    // Z(...).
                    OrderWidgets.itemsHeader(null, composer, 0)
                    CommonUtils.spacer(modifier, rowSpacing, composer, composerImpl, -444222265)
                    // Every element must be a ServiceSelection. One orderItemRow is emitted per
                    // element in list order, with no dividers. An empty list leaves the header
                    // with nothing under it.
                    for (item in items) {
                        OrderComponents.orderItemRow(item as ServiceSelection, null, composer, 0)
                    }
                    // r(false) closes the keyed spacer group and r(true) closes the outer column.
                    // This keeps the order inverse to how they were opened.
                    composerImpl.r(false)
                    composerImpl.r(true)
                }
            }
            2 -> {
                val composer = composerArg as u0.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // The whole list is grouped once, and that single result supplies both the
                    // title, through groupTitle, and the section body, so the two cannot disagree.
                    val groups: ServiceGroups = OrderComponents.groupServices(items)
                    OrderComponents.serviceGroupSection(OrderComponents.groupTitle(groups), groups, null, composer, 0)
                }
            }
            3 -> {
                val composer = composerArg as u0.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // The raw list is passed straight to summaryBar. This branch opens no node or
                    // group, so nothing needs closing here.
                    OrderComponents.summaryBar(items, null, composer, 0)
                }
            }
            4 -> {
                val composer = composerArg as u0.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val composerImpl = composer as u0.q_2
                    // Z(-735618325) keys the card loop, and the r(false) right after the loop
                    // closes it. The final 8f spacer therefore sits outside that group.
                    composerImpl.Z(-735618325)
                    val modifier = g1.n_2.a
                    for (service in items) {
                        // Every card is followed by an 8f spacer, and one more follows the loop,
                        // so n services give n+1 spacers. Two services yield card, 8f, card, 8f,
                        // 8f. An empty list still emits that single trailing spacer.
                        AppComponentsKt.serviceCard(service as ServiceSelection, null, composerImpl, 0)
                        y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 8f), composerImpl)
                    }
                    composerImpl.r(false)
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 8f), composerImpl)
                }
            }
            5 -> {
                val composer = composerArg as u0.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // The untyped list is delegated to itemsSection, and this branch opens no
                    // groups of its own.
                    ComposeScreens.itemsSection(items, composer, 0)
                }
            }
            6 -> {
                val composer = composerArg as u0.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // The row modifier is d_2.c applied with 1.0f, with no padding. The policy
                    // uses y.j_2.g(8f), g1.b_2.j and last argument 6.
                    val rowModifier = androidx.compose.foundation.layout.d_2.c(g1.n_2.a, 1.0f)
                    val rowPolicy = y.l1_2.b(y.j_2.g(8f), g1.b_2.j, composer, 6)
                    val composerImpl = composer as u0.q_2
                    // Emits the row node
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = g1.a_2.c(rowModifier, composer)
                    val nodeFactory = e2.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(rowPolicy, e2.k_2.f, composer)
                    u0.d_2.I(localMap, e2.k_2.e, composer)
                    val setCompositeKeyHash = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)
                    // Z(-2088698417) keys the loop of stat cards, and the r(false) before the
                    // row's r(true) closes it.
                    composerImpl.Z(-2088698417)
                    for (element in items) {
                        val stat = element as BreakdownItem
                        // With the weight fixed at 1.0f this test is false and nothing is thrown.
                        // The exception is only reached for a weight not above zero.
                        if (!(1.0f > 0.0)) {
                            val message = io.ktor.http.c_2.k("invalid weight ", 1.0f, "; must be greater than zero")
                            throw IllegalArgumentException(message.toString())
                        }
                        // coerceAtMost leaves 1.0f unchanged, and fill is true, so every card
                        // carries the same weight. Three stats therefore share the row's width in
                        // three equal parts.
                        val weightElement = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                        val shape = f0.f_2.a(12f)
                        val colorScheme = q0.r1_2.a
                        // The card gets the weight element, a 12f shape from f0.f_2.a, a color
                        // from field p of the p1_2 read via l(q0.r1_2.a), and q0.s5_2.n(1f, 62).
                        // Its content is a BreakdownStatCard built from this stat and 5, wrapped
                        // by c1.r_2.c under a fixed key, so each card shows its own stat.
                        q0.s5_2.c(
                            weightElement,
                            shape,
                            q0.s5_2.m((composerImpl.l(colorScheme) as q0.p1_2).p, composer, 0),
                            q0.s5_2.n(1f, 62),
                            null,
                            c1.r_2.c(1407104356, BreakdownStatCard(stat, 5), composer),
                            composer,
                            196608,
                            16
                        )
                    }
                    composerImpl.r(false)
                    composerImpl.r(true)
                }
            }
            7 -> {
                val composer = composerArg as u0.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.d_2.c(g1.n_2.a, 1.0f), 16f
                    )
                    // Unlike branch 0, the arrangement is y.j_2.g(12f) instead of y.j_2.c, and no
                    // spacer calls follow the title.
                    val columnPolicy = y.s_2.a(y.j_2.g(12f), g1.b_2.m, composer, 6)
                    val composerImpl = composer as u0.q_2
                    // Emits the column node
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = g1.a_2.c(paddedModifier, composer)
                    val nodeFactory = e2.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(columnPolicy, e2.k_2.f, composer)
                    u0.d_2.I(localMap, e2.k_2.e, composer)
                    val setCompositeKeyHash = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)
                    val typography = kc_2.a
                    val titleStyle = (composerImpl.l(typography) as jc_2).h
                    // The title passes 0L in the position where branches 0 and 1 pass a color
                    // value.
                    fb_2.b("Ulasan Terbaru", null, 0L, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614,
                        0, 65502)
                    // Z(-960591656) keys the review loop, and the r(false) after it closes that
                    // group. Every element must be a ReviewSummary, and each is handed to
                    // DashboardUi.reviewRow.
                    composerImpl.Z(-960591656)
                    for (review in items) {
                        DashboardUi.reviewRow(review as ReviewSummary, composer, 0)
                    }
                    composerImpl.r(false)
                    composerImpl.r(true)
                }
            }
            8 -> {
                val composer = composerArg as u0.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Branches 8 and 9 differ only in the title string. Both pass the list
                    // unchanged to breakdownCard with last argument 6.
                    BreakdownUi.breakdownCard("Per Status Pesanan", items, composer, 6)
                }
            }
            9 -> {
                val composer = composerArg as u0.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // This is the same call as branch 8, with a different title.
                    BreakdownUi.breakdownCard("Per Status Pembayaran", items, composer, 6)
                }
            }
            10 -> {
                val composer = composerArg as u0.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val modifier = g1.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 16f
                    )
                    // verticalArrangement and startAlignment are kept because startAlignment is
                    // reused for each event's content column further down.
                    val verticalArrangement = y.j_2.c
                    val startAlignment = g1.b_2.m
                    val columnPolicy = y.s_2.a(verticalArrangement, startAlignment, composer, 0)
                    val composerImpl = composer as u0.q_2
                    // Emits the column node
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = g1.a_2.c(paddedModifier, composer)
                    val nodeFactory = e2.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(columnPolicy, e2.k_2.f, composer)
                    u0.d_2.I(localMap, e2.k_2.e, composer)
                    val setCompositeKeyHash = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)

                    // Header
                    val typography = kc_2.a
                    val headerStyle = (composerImpl.l(typography) as jc_2).o
                    val headerWeight = s2.k_2.k
                    // The header uses style field o, weight s2.k_2.k, AccentPalette.color01 and
                    // w.b_2.h(1) as its sixth argument.
                    fb_2.b("RIWAYAT", null, AccentPalette.color01, 0L, headerWeight, w.b_2.h(1), null, 0L, 0, false, 0, 0, headerStyle, composer,
                        12779910, 0, 65370)

                    // This keyed spacer's group is the one closed by the r(false) after the event
                    // loop. Inside the loop, every Z(...) has its own r(false).
                    CommonUtils.spacer(modifier, 12f, composer, composerImpl, -1560530729)

                    // Timeline items
                    items.forEachIndexed { index, element ->
                        val event = element as TimelineEvent

                        // Timeline item row
                        val rowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                        // Each event opens a row built from y.j_2.a, g1.b_2.j and last argument
                        // 48. The row nests a marker column, then an 8f gap, then a weighted
                        // content column, each opened with d0() and the same setters.
                        val rowPolicy = y.l1_2.b(y.j_2.a, g1.b_2.j, composer, 48)
                        val rowKeyHash = composerImpl.P
                        val rowLocalMap = composerImpl.n()
                        val materializedRow = g1.a_2.c(rowModifier, composer)
                        val rowNodeFactory = e2.k_2.b
                        composerImpl.d0()
                        if (composerImpl.O) {
                            composerImpl.m(rowNodeFactory)
                        } else {
                            composerImpl.m0()
                        }
                        val setMeasurePolicy = e2.k_2.f
                        u0.d_2.I(rowPolicy, setMeasurePolicy, composer)
                        val setLocalMap = e2.k_2.e
                        u0.d_2.I(rowLocalMap, setLocalMap, composer)
                        val setKeyHash = e2.k_2.g
                        if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                            ComposeOutlines.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                        }
                        val setModifier = e2.k_2.d
                        u0.d_2.I(materializedRow, setModifier, composer)

                        // Timeline dot and line
                        val markerModifier = androidx.compose.foundation.layout.d_2.q(modifier, 24f)
                        val markerArrangement = y.j_2.c
                        // The marker column uses a d_2.q(24f) modifier with g1.b_2.n alignment. It
                        // reuses rowNodeFactory and the setter locals captured for the row.
                        val markerPolicy = y.s_2.a(markerArrangement, g1.b_2.n, composer, 48)
                        val markerKeyHash = composerImpl.P
                        val markerLocalMap = composerImpl.n()
                        val materializedMarker = g1.a_2.c(markerModifier, composer)
                        composerImpl.d0()
                        if (composerImpl.O) {
                            composerImpl.m(rowNodeFactory)
                        } else {
                            composerImpl.m0()
                        }
                        u0.d_2.I(markerPolicy, setMeasurePolicy, composer)
                        u0.d_2.I(markerLocalMap, setLocalMap, composer)
                        if (composerImpl.O || composerImpl.P() != markerKeyHash) {
                            ComposeOutlines.setCompositeKeyHash(markerKeyHash, composerImpl, markerKeyHash, setKeyHash)
                        }
                        u0.d_2.I(materializedMarker, setModifier, composer)

                        // Timeline dot
                        val dotModifier = u4.s_2.M(androidx.compose.foundation.layout.d_2.m(modifier, 10f), f0.f_2.a)
                        // The first event's dot uses color01 and every later dot uses color20.
                        // With one event, only the color01 dot appears.
                        val dotColor = if (index == 0) AccentPalette.color01 else AccentPalette.color20
                        val rectangleShape = n1.u0_2.a_3
                        // The dot's modifier chains d_2.m(10f), u4.s_2.M with f0.f_2.a, and then
                        // a_2.b with the chosen color and n1.u0_2.a_3.
                        y.n_2.a(androidx.compose.foundation.a_2.b(dotModifier, dotColor, rectangleShape), composer, 0)

                        // Connecting line
                        composerImpl.Z(681570578)
                        // The Z(681570578) just above keys this conditional and is closed by the
                        // r(false) below whether or not a line is drawn. For 3 events, indices 0
                        // and 1 pass (0 < 2, 1 < 2) and get a 2f by 32f line, while index 2 does
                        // not.
                        if (index < items.size - 1) {
                            y.n_2.a(
                                androidx.compose.foundation.a_2.b(
                                    androidx.compose.foundation.layout.d_2.e(
                                        androidx.compose.foundation.layout.d_2.q(modifier, 2f), 32f
                                    ),
                                    AccentPalette.color20,
                                    rectangleShape
                                ),
                                composer,
                                6
                            )
                        }
                        // r(false) closes the keyed group around the line and r(true) closes the
                        // marker column. The order must stay this way.
                        composerImpl.r(false)
                        composerImpl.r(true)
                        // The 8f gap sits inside the row, after the marker column has closed, so
                        // it separates the marker from the content.
                        y.c_2.b(androidx.compose.foundation.layout.d_2.q(modifier, 8f), composer)

                        // Content
                        if (!(1.0f > 0.0)) {
                            val message = io.ktor.http.c_2.k("invalid weight ", 1.0f, "; must be greater than zero")
                            throw IllegalArgumentException(message.toString())
                        }
                        // With the weight at 1.0f the check above passes. The content column is
                        // the row's only weighted child, so it takes the width left after the 24f
                        // marker and the 8f gap.
                        val weightElement = LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), true)
                        // The content column reuses y.j_2.c through markerArrangement, together
                        // with the outer startAlignment.
                        val contentPolicy = y.s_2.a(markerArrangement, startAlignment, composer, 0)
                        val contentKeyHash = composerImpl.P
                        val contentLocalMap = composerImpl.n()
                        val materializedContent = g1.a_2.c(weightElement, composer)
                        composerImpl.d0()
                        if (composerImpl.O) {
                            composerImpl.m(rowNodeFactory)
                        } else {
                            composerImpl.m0()
                        }
                        u0.d_2.I(contentPolicy, setMeasurePolicy, composer)
                        u0.d_2.I(contentLocalMap, setLocalMap, composer)
                        if (composerImpl.O || composerImpl.P() != contentKeyHash) {
                            ComposeOutlines.setCompositeKeyHash(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
                        }
                        u0.d_2.I(materializedContent, setModifier, composer)

                        // Event description
                        val description = event.description
                        val textStyles = kc_2.a
                        val descriptionStyle = (composerImpl.l(textStyles) as jc_2).l
                        val descriptionWeight = s2.k_2.i
                        // The description uses style l, weight s2.k_2.i and color13. The timestamp
                        // below it uses style o and color14. Both strings are read directly from
                        // the event.
                        fb_2.b(description, null, AccentPalette.color13, 0L, descriptionWeight, 0L, null, 0L, 0, false, 0, 0, descriptionStyle,
                            composer, 196992, 0, 65498)

                        // Timestamp
                        val timestamp = event.timestamp
                        val timestampStyle = (composerImpl.l(textStyles) as jc_2).o
                        fb_2.b(timestamp, null, AccentPalette.color14, 0L, null, 0L, null, 0L, 0, false, 0, 0, timestampStyle, composer, 384,
                            0, 65530)
                        // The first r(true) closes the content column and the second closes the
                        // event row. Both must follow the timestamp, in this order, before the
                        // next event opens its row.
                        composerImpl.r(true)
                        composerImpl.r(true)
                    }

                    // r(false) closes the keyed spacer group and r(true) closes the outer column.
                    // With an empty list, only the header and the spacer sit between them.
                    composerImpl.r(false)
                    composerImpl.r(true)
                }
            }
            11 -> {
                val composer = composerArg as u0.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // The whole list is delegated to aggregatedStatusList, and no groups are
                    // opened here.
                    StatusComposables.aggregatedStatusList(items, composer, 0)
                }
            }
            12 -> {
                val composer = composerArg as u0.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val padding = 16f
                    val modifier = g1.n_2.a
                    // Only 16f padding is applied. There is no d_2.c width step, unlike branches
                    // 0, 1, 7 and 10.
                    val paddedModifier = androidx.compose.foundation.layout.c_2.j(modifier, padding)
                    val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
                    val composerImpl = composer as u0.q_2
                    // Emits the column node
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = g1.a_2.c(paddedModifier, composer)
                    val nodeFactory = e2.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(columnPolicy, e2.k_2.f, composer)
                    u0.d_2.I(localMap, e2.k_2.e, composer)
                    val setCompositeKeyHash = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)
                    val typography = kc_2.a
                    val titleStyle = (composerImpl.l(typography) as jc_2).n
                    val titleWeight = s2.k_2.k
                    // The title color is field s of the p1_2 read via l(q0.r1_2.a). The style is
                    // field n and the weight is s2.k_2.k.
                    fb_2.b("RIWAYAT PESANAN TERBARU", null, (composerImpl.l(q0.r1_2.a) as q0.p1_2).s, 0L, titleWeight, 0L, null, 0L, 0,
                        false, 0, 0, titleStyle, composer, 196614, 0, 65498)
                    CommonUtils.spacer(modifier, 8f, composer, composerImpl, 1541873886)
                    items.forEachIndexed { index, order ->
                        OrderHistoryRows.orderHistoryRow(order as RecentOrder, composer, 0)
                        // Each row gets its own keyed group around the optional divider, closed by
                        // the r(false) at the end of the iteration. The group therefore exists on
                        // every row, including the last.
                        composerImpl.Z(1541876879)
                        // Divider between rows, not after the last one
                        if (index < items.lastIndex) {
                            // The divider color comes from n1.u0_2.d with a fixed Long. For three
                            // rows, dividers follow rows 0 and 1 only, because index 2 equals
                            // lastIndex.
                            val dividerColor = n1.u0_2.d(4293848814L)
                            q0.s5_2.g(androidx.compose.foundation.layout.c_2.l(modifier, 0.0f, 4f, 1), 0.0f, dividerColor, composer, 390,
                                2)
                        }
                        composerImpl.r(false)
                    }
                    // The trailing r(false) closes the keyed spacer group, and r(true) closes the
                    // column opened by d0().
                    composerImpl.r(false)
                    composerImpl.r(true)
                }
            }
            else -> {
                // This branch is reached for kind 13 and above or any negative kind. It builds the
                // same column and title as branch 7, but hands each ReviewSummary to
                // ReviewComposables.reviewItem instead.
                val composer = composerArg as u0.n_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.c_2.j(
                        androidx.compose.foundation.layout.d_2.c(g1.n_2.a, 1.0f), 16f
                    )
                    val columnPolicy = y.s_2.a(y.j_2.g(12f), g1.b_2.m, composer, 6)
                    val composerImpl = composer as u0.q_2
                    // Emits the column node
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = g1.a_2.c(paddedModifier, composer)
                    val nodeFactory = e2.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(columnPolicy, e2.k_2.f, composer)
                    u0.d_2.I(localMap, e2.k_2.e, composer)
                    val setCompositeKeyHash = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        ComposeOutlines.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)
                    val typography = kc_2.a
                    val titleStyle = (composerImpl.l(typography) as jc_2).h
                    fb_2.b("Ulasan Terbaru", null, 0L, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614,
                        0, 65502)
                    // Z(1597556807) keys the review loop, and the r(false) after it closes that
                    // group. An empty list leaves only the title inside the column.
                    composerImpl.Z(1597556807)
                    for (review in items) {
                        ReviewComposables.reviewItem(review as ReviewSummary, composer, 0)
                    }
                    composerImpl.r(false)
                    composerImpl.r(true)
                }
            }
        }
    }
}
