/*
 * Draws a fiscal period summary in one of three layouts chosen by the kind number, reading the
 * name, start and end dates, and money totals from one FiscalPeriod. Kinds 0 and 1 open a padded
 * column holding a title row with a badge, a date range line, formatted money rows and a
 * full-width button. The button's click handler is created only when a slot read returns the empty
 * marker. Kind 0 shows three totals plus an extra call before them and a 4f sized call after them,
 * while kind 1 shows two totals. Any other kind passes the whole period to
 * AppComponents.periodCard.
 */
package app.report

import actions.ClickHandler
import kotlin.jvm.functions.Function3
import app.model.FiscalPeriod
import app.compose.theme.AccentPalette
import receipt.CurrencyFormatter
import app.ui.AppComponents

/**
 * Content for a fiscal period summary; [kind] selects the layout:
 * 0 the full card body, 1 the compact card body, anything else the list item.
 */
class FinanceSummaryContent(
    @JvmField val summary: FiscalPeriod,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The scope argument is never read. The composer and flags are cast the same way as in the
     * other menu content class, and Unit is returned.
     */
    override fun invoke(
        scope: Any?,
        composer: Any?,
        flags: Any?
    ): Any? {
        // This marker is compared by identity with what P() returns, to tell an empty slot from
        // one that already holds a click handler.
        val empty = u0.m_2.a
        val centerVertically = g1.b_2.k
        val start = g1.b_2.m
        val modifier = g1.n_2.a
        // All three branches read the period through this alias.
        val period = summary
        when (kind) {
            0 -> {
                val currentComposer = composer as u0.n_2
                val changed = (flags as Number).toInt()
                // Only flags with bit 4 set and bit 0 clear pass (for example 16, but not 17 or
                // 0). When E() is also true, only T() runs.
                if ((changed and 0x11) == 16 && (currentComposer as u0.q_2).E()) {
                    (currentComposer as u0.q_2).T()
                } else {
                    // The column is padded by 16f and spaced by 8f through y.j_2.g, with flags 6.
                    val columnModifier = androidx.compose.foundation.layout.c_2.j(modifier, 16f)
                    val columnPolicy = y.s_2.a(y.j_2.g(8f), start, currentComposer, 6)
                    val composerImpl = currentComposer as u0.q_2
                    // The column's key hash is captured before d0(), and the check after the
                    // setters compares against it.
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.n()
                    val materializedColumn = g1.a_2.c(columnModifier, currentComposer)
                    val constructor = e2.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    // The setter values are kept in locals so the inner row node can reuse them
                    // without reading the fields again.
                    val setMeasurePolicy = e2.k_2.f
                    u0.d_2.I(columnPolicy, setMeasurePolicy, currentComposer)
                    val setLocals = e2.k_2.e
                    u0.d_2.I(columnLocals, setLocals, currentComposer)
                    val setKeyHash = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                        m0.a_2.y(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = e2.k_2.d
                    u0.d_2.I(materializedColumn, setModifier, currentComposer)
                    // The inner row uses a modifier with fraction 1.0f, the y.j_2.g arrangement
                    // and vertical centering, with flags 54. It is opened while the column's setup
                    // is already done.
                    val rowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val rowPolicy = y.l1_2.b(y.j_2.g, centerVertically, currentComposer, 54)
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.n()
                    val materializedRow = g1.a_2.c(rowModifier, currentComposer)
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(rowPolicy, setMeasurePolicy, currentComposer)
                    u0.d_2.I(rowLocals, setLocals, currentComposer)
                    // The row's key-hash step compares against rowKeyHash, not columnKeyHash, so
                    // each node is checked against its own captured value.
                    if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                        m0.a_2.y(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    u0.d_2.I(materializedRow, setModifier, currentComposer)
                    val title = period.name
                    val typographyLocal = q0.kc_2.a
                    val titleStyle = (composerImpl.l(typographyLocal) as q0.jc_2).h
                    // The title text is period.name with typography field h and font value
                    // s2.k_2.k.
                    q0.fb_2.b(title, null, 0L, 0L, s2.k_2.k, 0L, null, 0L, 0, false, 0, 0, titleStyle, currentComposer, 196608, 0, 65502)
                    // The badge uses a 6f shape and a color built by n1.y_2.b from 0.12f and
                    // AccentPalette.badgeColor. Its inner content is the shared
                    // PaymentComposables.paymentStatusContent.
                    q0.v9_2.a(
                        null,
                        f0.f_2.a(6f),
                        n1.y_2.b(0.12f, AccentPalette.badgeColor),
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        PaymentComposables.paymentStatusContent,
                        currentComposer,
                        12583296,
                        121
                    )
                    // This first r(true) follows the badge and ends the row part, so the date line
                    // and everything after it come after the row.
                    composerImpl.r(true)
                    val startDate = period.startDate
                    val endDate = period.endDate
                    // String templates call toString on both values, so start "A" and end "B"
                    // print as "A - B".
                    val dateRange = "$startDate - $endDate"
                    val dateStyle = (composerImpl.l(typographyLocal) as q0.jc_2).l
                    // The date line takes its color from field s of the color-scheme local and its
                    // style from typography field l.
                    q0.fb_2.b(
                        dateRange,
                        null,
                        (composerImpl.l(q0.r1_2.a) as q0.p1_2).s,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        dateStyle,
                        currentComposer,
                        0,
                        0,
                        65530
                    )
                    q0.s5_2.g(null, 0.0f, 0L, currentComposer, 0, 7)
                    // The three rows show revenue, expenses and net income in that order, each
                    // through formatRupiahDouble. Net income is read from the period rather than
                    // computed here.
                    AppComponents.summaryRow("Pendapatan", CurrencyFormatter.formatRupiahDouble(period.totalRevenue), currentComposer, 6)
                    AppComponents.summaryRow("Pengeluaran", CurrencyFormatter.formatRupiahDouble(period.totalExpenses), currentComposer, 6)
                    AppComponents.summaryRow("Laba bersih", CurrencyFormatter.formatRupiahDouble(period.netIncome), currentComposer, 6)
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 4f), currentComposer)
                    // The key -65738520 is passed to Z() and paired with r(false) below. A
                    // ClickHandler(17) is created and stored with j0 only when P() returns the
                    // empty marker, and otherwise the stored object is used.
                    composerImpl.Z(-65738520)
                    var remembered = composerImpl.P()
                    if (remembered === empty) {
                        remembered = ClickHandler(17)
                        composerImpl.j0(remembered)
                    }
                    // The slot value must implement () -> Unit, or this cast throws
                    // ClassCastException.
                    val onButtonClick = remembered as () -> Unit
                    composerImpl.r(false)
                    // The button gets a modifier with fraction 1.0f and colors from q0.i0_2.a with
                    // AccentPalette.buttonColor. Its content is
                    // PaymentComposables.paymentFooterContent.
                    val buttonModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val contentPadding = q0.i0_2.a
                    q0.s5_2.b(
                        onButtonClick,
                        buttonModifier,
                        false,
                        null,
                        q0.i0_2.a(AccentPalette.buttonColor, 0L, 0L, 0L, currentComposer, 14),
                        null,
                        null,
                        null,
                        null,
                        PaymentComposables.paymentFooterContent,
                        currentComposer,
                        805306422,
                        492
                    )
                    // This second r(true) closes the column after the button.
                    composerImpl.r(true)
                }
            }
            1 -> {
                val currentComposer = composer as u0.n_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (currentComposer as u0.q_2).E()) {
                    (currentComposer as u0.q_2).T()
                } else {
                    val columnModifier = androidx.compose.foundation.layout.c_2.j(modifier, 16f)
                    // The 6f value sets both the column spacing and the badge shape, so changing
                    // it changes both.
                    val spacing = 6f
                    val columnPolicy = y.s_2.a(y.j_2.g(spacing), start, currentComposer, 6)
                    val composerImpl = currentComposer as u0.q_2
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.n()
                    val materializedColumn = g1.a_2.c(columnModifier, currentComposer)
                    val constructor = e2.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    val setMeasurePolicy = e2.k_2.f
                    u0.d_2.I(columnPolicy, setMeasurePolicy, currentComposer)
                    val setLocals = e2.k_2.e
                    u0.d_2.I(columnLocals, setLocals, currentComposer)
                    val setKeyHash = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != columnKeyHash) {
                        m0.a_2.y(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = e2.k_2.d
                    u0.d_2.I(materializedColumn, setModifier, currentComposer)
                    val rowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val rowPolicy = y.l1_2.b(y.j_2.g, centerVertically, currentComposer, 54)
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.n()
                    val materializedRow = g1.a_2.c(rowModifier, currentComposer)
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(rowPolicy, setMeasurePolicy, currentComposer)
                    u0.d_2.I(rowLocals, setLocals, currentComposer)
                    if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                        m0.a_2.y(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    u0.d_2.I(materializedRow, setModifier, currentComposer)
                    val title = period.name
                    val typographyLocal = q0.kc_2.a
                    // The compact title uses typography field i and font value s2.k_2.j, where
                    // kind 0 uses h and s2.k_2.k.
                    val titleStyle = (composerImpl.l(typographyLocal) as q0.jc_2).i
                    q0.fb_2.b(title, null, 0L, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, titleStyle, currentComposer, 196608, 0, 65502)
                    val badgeShape = f0.f_2.a(spacing)
                    val colorSchemeLocal = q0.r1_2.a
                    // The badge background comes from field r of the color-scheme local rather
                    // than from the accent palette. Its content is paymentActionContent, with
                    // flags 12582912.
                    q0.v9_2.a(
                        null,
                        badgeShape,
                        (composerImpl.l(colorSchemeLocal) as q0.p1_2).r,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        PaymentComposables.paymentActionContent,
                        currentComposer,
                        12582912,
                        121
                    )
                    composerImpl.r(true)
                    val startDate = period.startDate
                    val endDate = period.endDate
                    val dateRange = "$startDate - $endDate"
                    val dateStyle = (composerImpl.l(typographyLocal) as q0.jc_2).l
                    q0.fb_2.b(
                        dateRange,
                        null,
                        (composerImpl.l(colorSchemeLocal) as q0.p1_2).s,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        dateStyle,
                        currentComposer,
                        0,
                        0,
                        65530
                    )
                    // Only revenue and net income are shown here; the expenses row of kind 0 is
                    // left out.
                    AppComponents.summaryRow("Pendapatan", CurrencyFormatter.formatRupiahDouble(period.totalRevenue), currentComposer, 6)
                    AppComponents.summaryRow("Laba bersih", CurrencyFormatter.formatRupiahDouble(period.netIncome), currentComposer, 6)
                    // This slot uses its own key, -1731114002, and holds a ClickHandler(18), so it
                    // is kept apart from kind 0's slot and handler.
                    composerImpl.Z(-1731114002)
                    var remembered = composerImpl.P()
                    if (remembered === empty) {
                        remembered = ClickHandler(18)
                        composerImpl.j0(remembered)
                    }
                    val onButtonClick = remembered as () -> Unit
                    composerImpl.r(false)
                    // The button is drawn through q0.s5_2.j with a modifier of fraction 1.0f and
                    // PaymentComposables.paymentEmptyContent as content, with flags 805306422 and
                    // 508.
                    q0.s5_2.j(
                        onButtonClick,
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                        false,
                        null,
                        null,
                        null,
                        null,
                        PaymentComposables.paymentEmptyContent,
                        currentComposer,
                        805306422,
                        508
                    )
                    // This closes the column after the button.
                    composerImpl.r(true)
                }
            }
            else -> {
                val currentComposer = composer as u0.n_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (currentComposer as u0.q_2).E()) {
                    (currentComposer as u0.q_2).T()
                } else {
                    // The whole period is passed to AppComponents.periodCard, after the same flag
                    // check as the other branches.
                    AppComponents.periodCard(period, currentComposer, 0)
                }
            }
        }
        // Unit is returned for every kind, whichever path ran.
        return Unit
    }
}
