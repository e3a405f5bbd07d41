package app.ui.screens

import app.outlet.DaySchedule as OpeningHoursDay
import charts.ChartCards
import layouts.LazyLists
import forms.OpeningHours
import n2.a
import app.ui.dialogs.DonutSegment as ChartSlice
import app.ui.components.SettingsRows as CommonComponents
import q0.fb_2
import q0.jc_2
import q0.kc_2
import app.sync3.SyncState
import app.compose.theme.AccentPalette as AppColors

// Composable content for several screens and cards; `kind` selects which one is rendered.
@Suppress("UNCHECKED_CAST")
class ScreenContent5(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Kind 10 stores first = query, second = filter, third = groups, fourth = onItemClick and
     * fifth = sections. groupedListContent reads them back by slot, so both sides must keep this
     * order.
     */
    constructor(
        groups: List<*>,
        sections: List<*>,
        onItemClick: Function1<*, *>,
        query: u0.b1_2,
        filter: u0.b1_2
    ) : this(query, filter, groups, onItemClick, sections, 10)

    /**
     * Kind 10, a grouped lazy column built from groups and sections, with a 16 horizontal margin.
     */
    private fun groupedListContent(p1: Any?, p2: Any?, p3: Any?): Any {
        val padding = p1 as y.e1_2
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        val dirty = if ((changed and 6) == 0) changed or (if ((composer as u0.q_2).g(padding)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            composer.T()
        } else {
            val listModifier = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.c_2.i(
                androidx.compose.foundation.layout.d_2.c, padding), 16f, 0.0f, 2)
            val spacing = y.j_2.g(12f)
            // Padding is 8 at the top and 40 at the bottom, with 12 between items.
            val contentPadding = androidx.compose.foundation.layout.c_2.c(0.0f, 8f, 0.0f, 40f, 5)
            val impl = composer as u0.q_2
            impl.Z(1349570077)
            // Only groups and onItemClick are checked, and both checks always run. Content built
            // from query, filter and sections is reused until one of these two reports a change or
            // the empty marker is found.
            val contentChanged = impl.i(third as List<*>) or impl.g(fourth as (Any?) -> Unit)
            val groups = third as List<*>
            val query = first as u0.b1_2
            val sections = fifth as List<*>
            val filter = second as u0.b1_2
            val onItemClick = fourth as (Any?) -> Unit
            var cached = impl.P()
            if (contentChanged || cached === u0.m_2.a) {
                val content = GroupedListContent(groups, sections, onItemClick, query, filter)
                impl.j0(content)
                cached = content
            }
            val listContent = cached as (Any?) -> Unit
            impl.r(false)
            LazyLists.lazyColumn(listModifier, null, contentPadding, spacing, null, null, false, listContent, impl, 24960, 234)
        }
        return Unit
    }

    /**
     * Kind 9, the sync card. It has action rows for sync, history and pending items, plus a
     * conflicts row that appears only when conflicts exist.
     */
    private fun syncCardContent(p1: Any?, p2: Any?, p3: Any?): Any {
        p1 as y.u_2
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        // Scope-receiving kinds test only changed: the body is skipped when changed and 0x11
        // equals 16 and impl.E() returns true. Example: 16 may skip, while 17 or 0 always emit.
        if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
            composer.T()
        } else {
            val onSyncNow = first as () -> Unit
            val onOpenHistory = second as () -> Unit
            val onOpenPending = third as () -> Unit
            val onOpenConflicts = fourth as () -> Unit
            val syncState = fifth as u0.p2_2
            val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
            val impl = composer as u0.q_2
            val compoundKey = impl.P
            val locals = impl.n()
            val materialized = g1.a_2.c(g1.n_2.a, composer)
            val nodeFactory = e2.k_2.b
            impl.d0()
            if (impl.O) {
                impl.m(nodeFactory)
            } else {
                impl.m0()
            }
            u0.d_2.I(columnPolicy, e2.k_2.f, composer)
            u0.d_2.I(locals, e2.k_2.e, composer)
            val setCompoundHash = e2.k_2.g
            if (impl.O || impl.P() != compoundKey) {
                m0.a_2.y(compoundKey, impl, compoundKey, setCompoundHash)
            }
            u0.d_2.I(materialized, e2.k_2.d, composer)
            val syncIcon = m0.i.B()
            val accent = AppColors.primary
            // The label switches to the in-progress text while isSyncing is true.
            val syncLabel = if ((syncState.value as SyncState).isSyncing) "Menyinkronkan..." else "Sinkronkan Sekarang"
            val pending = (syncState.value as SyncState).pendingCount
            val noSubtitle: String? = null
            CommonComponents.ActionRow(syncIcon, accent, syncLabel,
                if (pending > 0L) "${(syncState.value as SyncState).pendingCount} menunggu" else null, 0L, onSyncNow, composer, 48, 16)
            CommonComponents.RowDivider(composer, 0)
            var historyIcon = m0.j_2.c
            // The icon is built on the first pass and kept in m0.j_2.c. Later passes find it
            // non-null and skip building the path.
            if (historyIcon == null) {
                val builder = t1.e_2("Filled.History", 24.0f, 24.0f, 24.0f, 24.0f, false, 96)
                val fill = n1.b1_2(n1.y_2.b)
                val path = m0.a_2.v(13.0f, 3.0f)
                path.e(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                path.h(1.0f, 12.0f)
                path.i(3.89f, 3.89f)
                path.i(0.07f, 0.14f)
                path.h(9.0f, 12.0f)
                path.h(6.0f, 12.0f)
                path.e(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
                path.l(7.0f, 3.13f, 7.0f, 7.0f)
                path.l(-3.13f, 7.0f, -7.0f, 7.0f)
                path.e(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f)
                path.i(-1.42f, 1.42f)
                path.d(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f)
                path.e(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f)
                path.l(-4.03f, -9.0f, -9.0f, -9.0f)
                path.c()
                path.j(12.0f, 8.0f)
                path.o(5.0f)
                path.i(4.28f, 2.54f)
                path.i(0.72f, -1.21f)
                path.i(-3.5f, -2.08f)
                io.ktor.http.c_2.w(path, 13.5f, 8.0f, 12.0f, 8.0f)
                t1.e_2.a(builder, path.c, 0, fill)
                historyIcon = builder.b()
                m0.j_2.c = historyIcon
            }
            CommonComponents.ActionRow(historyIcon, accent, "Riwayat Sinkronisasi", null, 0L, onOpenHistory, composer, 432, 24)
            CommonComponents.RowDivider(composer, 0)
            var pendingIcon = m0.d_2.g
            // Same once-only build for this icon, kept in m0.d_2.g.
            if (pendingIcon == null) {
                val builder = t1.e_2("Filled.PendingActions", 24.0f, 24.0f, 24.0f, 24.0f, false, 96)
                val fill = n1.b1_2(n1.y_2.b)
                val path = m0.a_2.v(17.0f, 12.0f)
                path.e(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f)
                path.l(2.24f, 5.0f, 5.0f, 5.0f)
                path.e(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
                path.k(19.76f, 12.0f, 17.0f, 12.0f)
                path.c()
                path.j(18.65f, 19.35f)
                path.i(-2.15f, -2.15f)
                path.n(14.0f)
                path.g(1.0f)
                path.o(2.79f)
                path.i(1.85f, 1.85f)
                path.h(18.65f, 19.35f)
                path.c()
                path.j(18.0f, 3.0f)
                path.g(-3.18f)
                path.d(14.4f, 1.84f, 13.3f, 1.0f, 12.0f, 1.0f)
                path.k(9.6f, 1.84f, 9.18f, 3.0f)
                path.f(6.0f)
                path.d(4.9f, 3.0f, 4.0f, 3.9f, 4.0f, 5.0f)
                path.o(15.0f)
                path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.g(6.11f)
                path.e(-0.59f, -0.57f, -1.07f, -1.25f, -1.42f, -2.0f)
                path.f(6.0f)
                path.n(5.0f)
                path.g(2.0f)
                path.o(3.0f)
                path.g(8.0f)
                path.n(5.0f)
                path.g(2.0f)
                path.o(5.08f)
                path.e(0.71f, 0.1f, 1.38f, 0.31f, 2.0f, 0.6f)
                path.n(5.0f)
                path.d(20.0f, 3.9f, 19.1f, 3.0f, 18.0f, 3.0f)
                path.c()
                path.j(12.0f, 5.0f)
                path.e(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                path.e(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f)
                path.e(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f)
                path.d(13.0f, 4.55f, 12.55f, 5.0f, 12.0f, 5.0f)
                path.c()
                t1.e_2.a(builder, path.c, 0, fill)
                pendingIcon = builder.b()
                m0.d_2.g = pendingIcon
            }
            // When pendingCount is above 0, the row uses its own color instead of accent and gets
            // an item-count subtitle.
            CommonComponents.ActionRow(pendingIcon,
                if ((syncState.value as SyncState).pendingCount > 0L) n1.u0_2.d(4294940672L) else accent, "Item Menunggu",
                if ((syncState.value as SyncState).pendingCount > 0L) "${(syncState.value as SyncState).pendingCount} item" else noSubtitle,
                0L, onOpenPending, composer, 384, 16)
            impl.Z(-342390875)
            // The divider sits inside the condition, so when there are no conflicts no divider
            // follows the pending row.
            if ((syncState.value as SyncState).conflictCount > 0L) {
                CommonComponents.RowDivider(composer, 0)
                CommonComponents.ActionRow(m0.c_2.j0(), n1.u0_2.d(4294924066L), "Konflik Sinkronisasi",
                    "${(syncState.value as SyncState).conflictCount} konflik", n1.u0_2.d(4294924066L), onOpenConflicts, composer, 25008, 0)
            }
            // Pairs with impl.Z(-342390875) whether or not the conflicts row was drawn.
            impl.r(false)
            impl.r(true)
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        2 -> {
            p1 as y.u_2
            val composer = p2 as u0.n_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                composer.T()
            } else {
                val base = g1.n_2.a
                val cardModifier = androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.d_2.c(base,
                    1.0f), 16f)
                val day = first as OpeningHoursDay
                val onOpenChange = second as (Any?) -> Unit
                val onAllDayChange = third as (Any?) -> Unit
                val onPickOpenTime = fourth as () -> Unit
                val onPickCloseTime = fifth as () -> Unit
                val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.m, composer, 0)
                val impl = composer as u0.q_2
                val compoundKey = impl.P
                val locals = impl.n()
                val materialized = g1.a_2.c(cardModifier, composer)
                val nodeFactory = e2.k_2.b
                impl.d0()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.m0()
                }
                val setPolicy = e2.k_2.f
                u0.d_2.I(columnPolicy, setPolicy, composer)
                val setLocals = e2.k_2.e
                u0.d_2.I(locals, setLocals, composer)
                val setCompoundHash = e2.k_2.g
                if (impl.O || impl.P() != compoundKey) {
                    m0.a_2.y(compoundKey, impl, compoundKey, setCompoundHash)
                }
                val setModifier = e2.k_2.d
                u0.d_2.I(materialized, setModifier, composer)
                val headerModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                val spaceBetween = y.j_2.g
                val centerVertically = g1.b_2.k
                val headerPolicy = y.l1_2.b(spaceBetween, centerVertically, composer, 54)
                val headerKey = impl.P
                val headerLocals = impl.n()
                val headerMaterialized = g1.a_2.c(headerModifier, composer)
                impl.d0()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.m0()
                }
                u0.d_2.I(headerPolicy, setPolicy, composer)
                u0.d_2.I(headerLocals, setLocals, composer)
                if (impl.O || impl.P() != headerKey) {
                    m0.a_2.y(headerKey, impl, headerKey, setCompoundHash)
                }
                u0.d_2.I(headerMaterialized, setModifier, composer)
                val dayName = day.dayName
                val typographyLocal = kc_2.a
                val composerImpl = composer as u0.q_2
                val titleStyle = n2.k0_2.a((composerImpl.l(typographyLocal) as jc_2).j, 0L, 0L, s2.k_2.i, null, 0L, 0L, null, 16777211)
                fb_2.b(dayName, null, (composerImpl.l(q0.r1_2.a) as q0.p1_2).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 0, 0, 65530)
                val isOpen = day.isOpen
                val primary = AppColors.primary
                val primaryFaded = n1.y_2.b(0.5f, primary)
                val muted = AppColors.muted
                androidx.compose.material3.a_2.a(isOpen, onOpenChange, null, false,
                    q0.s5_2.r(primary, primaryFaded, 0L, muted, n1.y_2.b(0.5f, muted), 0L, composer, 65484), composer, 0, 92)
                impl.r(true)
                // Only isOpen decides which branch runs. When the day is open, isAllDay leaves
                // both time fields visible.
                if (!day.isOpen) {
                    impl.Z(161336286)
                    val closedStyle = (composerImpl.l(typographyLocal) as jc_2).k
                    fb_2.b("Tutup", null, AppColors.textSecondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, closedStyle, composer, 390, 0,
                        65530)
                    impl.r(false)
                } else {
                    impl.Z(161600375)
                    val hoursModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                    val hoursPolicy = y.l1_2.b(y.j_2.g(12f), centerVertically, composer, 54)
                    val hoursKey = impl.P
                    val hoursLocals = impl.n()
                    val hoursMaterialized = g1.a_2.c(hoursModifier, composer)
                    impl.d0()
                    if (impl.O) {
                        impl.m(nodeFactory)
                    } else {
                        impl.m0()
                    }
                    u0.d_2.I(hoursPolicy, setPolicy, composer)
                    u0.d_2.I(hoursLocals, setLocals, composer)
                    if (impl.O || impl.P() != hoursKey) {
                        m0.a_2.y(hoursKey, impl, hoursKey, setCompoundHash)
                    }
                    u0.d_2.I(hoursMaterialized, setModifier, composer)
                    // The all-day column uses the fixed width OpeningHours.allDayColumnWidth, and
                    // the time fields share the remaining space.
                    val allDayModifier = androidx.compose.foundation.layout.d_2.q(base, OpeningHours.allDayColumnWidth)
                    val allDayPolicy = y.l1_2.b(y.j_2.g(4f), centerVertically, composer, 54)
                    val allDayKey = impl.P
                    val allDayLocals = impl.n()
                    val allDayMaterialized = g1.a_2.c(allDayModifier, composer)
                    impl.d0()
                    if (impl.O) {
                        impl.m(nodeFactory)
                    } else {
                        impl.m0()
                    }
                    u0.d_2.I(allDayPolicy, setPolicy, composer)
                    u0.d_2.I(allDayLocals, setLocals, composer)
                    if (impl.O || impl.P() != allDayKey) {
                        m0.a_2.y(allDayKey, impl, allDayKey, setCompoundHash)
                    }
                    u0.d_2.I(allDayMaterialized, setModifier, composer)
                    val labelStyle = (composerImpl.l(typographyLocal) as jc_2).l
                    val secondary = AppColors.textSecondary
                    fb_2.b("24h", null, secondary, 0L, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 390, 0, 65530)
                    q0.c1_2.a(day.isAllDay, onAllDayChange, null, false, q0.s5_2.p(primary, muted, 0L, composer, 60), composer, 0, 44)
                    impl.r(true)
                    val rowScope = y.p1_2.a
                    val timesModifier = rowScope.b(base, 1.0f, true)
                    val timesPolicy = y.l1_2.b(y.j_2.g(8f), centerVertically, composer, 54)
                    val timesKey = impl.P
                    val timesLocals = impl.n()
                    val timesMaterialized = g1.a_2.c(timesModifier, composer)
                    impl.d0()
                    if (impl.O) {
                        impl.m(nodeFactory)
                    } else {
                        impl.m0()
                    }
                    u0.d_2.I(timesPolicy, setPolicy, composer)
                    u0.d_2.I(timesLocals, setLocals, composer)
                    if (impl.O || impl.P() != timesKey) {
                        m0.a_2.y(timesKey, impl, timesKey, setCompoundHash)
                    }
                    u0.d_2.I(timesMaterialized, setModifier, composer)
                    // Open and close time get the same modifier, so they split the times row
                    // evenly.
                    OpeningHours.TimeField(day.openTime, onPickOpenTime, rowScope.b(base, 1.0f, true), composer, 0)
                    q0.h5.b(m0.g_2.D(), null, null, secondary, composer, 3120, 4)
                    OpeningHours.TimeField(day.closeTime, onPickCloseTime, rowScope.b(base, 1.0f, true), composer, 0)
                    OutlinedCalls.endGroups(impl, true, true, false)
                }
                // Closes the card column on both the open and the closed path.
                impl.r(true)
            }
            Unit
        }
        // Kind 5, a chart card: a title row with an optional subtitle, then a donut chart beside
        // its legend.
        5 -> {
            p1 as y.u_2
            val composer = p2 as u0.n_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                composer.T()
            } else {
                val base = g1.n_2.a
                val fullWidth = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                val cardPadding = 16f
                val cardModifier = androidx.compose.foundation.layout.c_2.j(fullWidth, cardPadding)
                val title = first as String
                // subtitle may be null, and a null skips the subtitle text. The other string slots
                // must be non-null.
                val subtitle = second as String?
                val slices = third as List<*>
                val centerLabel = fourth as String
                val centerValue = fifth as String
                val arrangement = y.j_2.c
                val alignment = g1.b_2.m
                val columnPolicy = y.s_2.a(arrangement, alignment, composer, 0)
                val impl = composer as u0.q_2
                val compoundKey = impl.P
                val locals = impl.n()
                val materialized = g1.a_2.c(cardModifier, composer)
                val nodeFactory = e2.k_2.b
                impl.d0()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.m0()
                }
                val setPolicy = e2.k_2.f
                u0.d_2.I(columnPolicy, setPolicy, composer)
                val setLocals = e2.k_2.e
                u0.d_2.I(locals, setLocals, composer)
                val setCompoundHash = e2.k_2.g
                if (impl.O || impl.P() != compoundKey) {
                    m0.a_2.y(compoundKey, impl, compoundKey, setCompoundHash)
                }
                val setModifier = e2.k_2.d
                u0.d_2.I(materialized, setModifier, composer)
                val headerModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                val spaceBetween = y.j_2.g
                val centerVertically = g1.b_2.k
                val headerPolicy = y.l1_2.b(spaceBetween, centerVertically, composer, 54)
                val headerKey = impl.P
                val headerLocals = impl.n()
                val headerMaterialized = g1.a_2.c(headerModifier, composer)
                impl.d0()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.m0()
                }
                u0.d_2.I(headerPolicy, setPolicy, composer)
                u0.d_2.I(headerLocals, setLocals, composer)
                if (impl.O || impl.P() != headerKey) {
                    m0.a_2.y(headerKey, impl, headerKey, setCompoundHash)
                }
                u0.d_2.I(headerMaterialized, setModifier, composer)
                val typographyLocal = kc_2.a
                val composerImpl = composer as u0.q_2
                val titleStyle = (composerImpl.l(typographyLocal) as jc_2).h
                fb_2.b(title, null, 0L, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502)
                impl.Z(-989669966)
                if (subtitle != null) {
                    val subtitleStyle = (composerImpl.l(typographyLocal) as jc_2).l
                    fb_2.b(subtitle, null, (composerImpl.l(q0.r1_2.a) as q0.p1_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle,
                        composer, 0, 0, 65530)
                }
                impl.r(false)
                impl.r(true)
                y.c_2.b(androidx.compose.foundation.layout.d_2.e(base, cardPadding), composer)
                val chartModifier = androidx.compose.foundation.layout.d_2.c(base, 1.0f)
                val chartPolicy = y.l1_2.b(y.j_2.a, centerVertically, composer, 48)
                val chartKey = impl.P
                val chartLocals = impl.n()
                val chartMaterialized = g1.a_2.c(chartModifier, composer)
                impl.d0()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.m0()
                }
                u0.d_2.I(chartPolicy, setPolicy, composer)
                u0.d_2.I(chartLocals, setLocals, composer)
                if (impl.O || impl.P() != chartKey) {
                    m0.a_2.y(chartKey, impl, chartKey, setCompoundHash)
                }
                u0.d_2.I(chartMaterialized, setModifier, composer)
                // The donut is drawn at size 140, followed by a 24 spacer before the legend.
                ChartCards.DonutChart(slices, centerLabel, centerValue, null, 0.0f, 140f, composer, 196608)
                y.c_2.b(androidx.compose.foundation.layout.d_2.q(base, 24f), composer)
                val legendPolicy = y.s_2.a(y.j_2.g(8f), alignment, composer, 6)
                val legendKey = impl.P
                val legendLocals = impl.n()
                val legendMaterialized = g1.a_2.c(base, composer)
                impl.d0()
                if (impl.O) {
                    impl.m(nodeFactory)
                } else {
                    impl.m0()
                }
                u0.d_2.I(legendPolicy, setPolicy, composer)
                u0.d_2.I(legendLocals, setLocals, composer)
                if (impl.O || impl.P() != legendKey) {
                    m0.a_2.y(legendKey, impl, legendKey, setCompoundHash)
                }
                u0.d_2.I(legendMaterialized, setModifier, composer)
                impl.Z(1075795344)
                // Every element of third must be a ChartSlice, or the element cast fails when the
                // loop reaches it. toInt() drops any fraction, so a value of 12.9 shows as "12".
                for (slice in slices as List<ChartSlice>) {
                    ChartCards.LegendRow(0, slice.label, slice.color, slice.value.toInt().toString(), composer)
                }
                impl.r(false)
                // Three closes, innermost first: the legend column, the chart row, then the card
                // column.
                impl.r(true)
                impl.r(true)
                impl.r(true)
            }
            Unit
        }
        9 -> syncCardContent(p1, p2, p3)
        10 -> groupedListContent(p1, p2, p3)
        // Kinds 0, 1, 3, 4, 6-8, 11-20 and the order tabs (else), which nothing in the tree constructs, stand
        // in ScreenContent5Rest.kt with their constructors; here they draw nothing.
        else -> Unit
    }
}
