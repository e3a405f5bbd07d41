/*
 * Draws one of several dashboard menu card bodies, chosen by the kind number, and passes five
 * click callbacks to the rows it draws, keeping their order. Each branch casts the composer and
 * flags and then either calls only T() and draws nothing, or opens a node, configures it and fills
 * it with five rows, one per callback. Kind 1 draws no rows itself: it builds a second instance
 * with kind 0 and the same callbacks and hands it to q0.s5_2.c as content. The receipt icon used
 * by kind 0 lives in the static field m0.d_2.i, so every instance shares it.
 */
package app.report

import app.ui.components.SettingsRows
import kotlin.jvm.functions.Function3
import app.compose.theme.AccentPalette
import ui.MenuComposables
import androidx.compose.ui.graphics.vector.PathNode

/**
 * Content of the dashboard menu cards; [kind] selects which card is drawn:
 * 0 the accounting card body, 1 the card wrapper itself, 2 the services card body,
 * anything else the warehouse card body.
 */
class AccountingMenuContent(
    @JvmField val onFirstItemClick: () -> Unit,
    @JvmField val onSecondItemClick: () -> Unit,
    @JvmField val onThirdItemClick: () -> Unit,
    @JvmField val onFourthItemClick: () -> Unit,
    @JvmField val onFifthItemClick: () -> Unit,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The composer must be a u0.n_2 and, on the drawing paths, also a u0.q_2, or the casts throw
     * ClassCastException. Flags must be a Number. The scope argument is not read by any branch.
     */
    override fun invoke(
        scope: Any?,
        composer: Any?,
        flags: Any?
    ): Any? {
        // These are read once before the when. Branches 0, 2 and the last branch use both values,
        // and branch 1 uses only the modifier.
        val start = g1.b_2.m
        val modifier = g1.n_2.a
        // Any value other than 0, 1 or 2 falls to the last branch and draws the warehouse rows, so
        // kind 7 or -1 both draw them.
        when (kind) {
            0 -> {
                val currentComposer = composer as u0.n_2
                // A flags value that is not a Number fails this cast with ClassCastException.
                val changed = (flags as Number).toInt()
                // The mask 0x11 keeps bits 0 and 4, and the test holds only when bit 4 is set and
                // bit 0 is clear. For example, changed 16 gives 16 and passes, 17 gives 17 and
                // fails, and 0 gives 0 and fails. When it passes and E() also returns true, only
                // T() runs and no rows are emitted on this call.
                if ((changed and 0x11) == 16 && (currentComposer as u0.q_2).E()) {
                    (currentComposer as u0.q_2).T()
                } else {
                    // The column policy is built from the y.j_2.c arrangement and the shared start
                    // alignment, with flags 0.
                    val columnPolicy = y.s_2.a(y.j_2.c, start, currentComposer, 0)
                    val composerImpl = currentComposer as u0.q_2
                    // The key hash is read before d0() so that the check after the setters
                    // compares against the value from before the node was opened.
                    val keyHash = composerImpl.P
                    val locals = composerImpl.n()
                    val materialized = g1.a_2.c(modifier, currentComposer)
                    val constructor = e2.k_2.b
                    composerImpl.d0()
                    // O decides whether m() receives the node constructor e2.k_2.b or m0() is
                    // called instead. Exactly one of the two runs after d0().
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    // The setters are applied in a fixed order: measure policy, then locals, then
                    // the conditional key-hash step, then the materialized modifier.
                    u0.d_2.I(columnPolicy, e2.k_2.f, currentComposer)
                    u0.d_2.I(locals, e2.k_2.e, currentComposer)
                    val setKeyHash = e2.k_2.g
                    // The key-hash setter runs only when O is true or when P() now differs from
                    // the key hash captured before d0().
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        m0.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, currentComposer)
                    val chartOfAccountsIcon = m0.b_2.F()
                    // Row one is tied to onFirstItemClick. Every menuRow call in this branch
                    // passes 48 as its first argument.
                    MenuComposables.menuRow(48, "Daftar Akun (COA)", onFirstItemClick, chartOfAccountsIcon, currentComposer)
                    // The receipt icon is built once and cached.
                    var receiptIcon = m0.d_2.i
                    // Because the field is static, the builder code below runs only while it is
                    // still null. After that, every instance and every later call reuses the
                    // stored icon.
                    if (receiptIcon == null) {
                        // The builder is named "Filled.ReceiptLong" and given four 24.0f size
                        // values, with false and 96 as its last arguments.
                        val builder = t1.e_2("Filled.ReceiptLong", 24.0f, 24.0f, 24.0f, 24.0f, false, 96)
                        val emptyPath = t1.i0_2.a
                        val black = n1.y_2.b
                        val outlineFill = n1.b1_2(black)
                        // The outline path is built step by step on this object. Its node list,
                        // outline.c, becomes the first path added to the builder.
                        val outline = io.ktor.http.c_2.s(19.5f, 3.5f, 18.0f, 2.0f)
                        outline.i(-1.5f, 1.5f)
                        outline.h(15.0f, 2.0f)
                        outline.i(-1.5f, 1.5f)
                        outline.h(12.0f, 2.0f)
                        outline.i(-1.5f, 1.5f)
                        outline.h(9.0f, 2.0f)
                        outline.h(7.5f, 3.5f)
                        outline.h(6.0f, 2.0f)
                        outline.o(14.0f)
                        outline.f(3.0f)
                        outline.o(3.0f)
                        outline.e(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
                        outline.g(12.0f)
                        outline.e(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                        outline.n(2.0f)
                        outline.h(19.5f, 3.5f)
                        outline.c()
                        outline.j(19.0f, 19.0f)
                        outline.e(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                        outline.l(-1.0f, -0.45f, -1.0f, -1.0f)
                        outline.o(-3.0f)
                        outline.f(8.0f)
                        outline.n(5.0f)
                        outline.g(11.0f)
                        outline.n(19.0f)
                        outline.c()
                        // Each t1.e_2.a call adds one path with its own fill, and every fill wraps
                        // the same black color. Five paths are added in all: the outline and then
                        // four bars.
                        t1.e_2.a(builder, outline.c, 0, outlineFill)
                        val firstLineFill = n1.b1_2(black)
                        val firstLine = ArrayList<Any?>(32)
                        // This traces a bar starting at (9,7). It goes right 6 to x 15, down 2 to
                        // y 9, back 6 to x 9, then closes, giving a 6-by-2 rectangle.
                        firstLine.add(PathNode.MoveTo(9.0f, 7.0f))
                        firstLine.add(PathNode.RelativeHorizontalTo(6.0f))
                        firstLine.add(PathNode.RelativeVerticalTo(2.0f))
                        firstLine.add(PathNode.RelativeHorizontalTo(-6.0f))
                        // One close node, read from t1.j_2.c, is reused to end all four bars.
                        val close = t1.j_2.c
                        firstLine.add(close)
                        t1.e_2.a(builder, firstLine, 0, firstLineFill)
                        val firstAmountFill = n1.b1_2(black)
                        val firstAmount = ArrayList<Any?>(32)
                        // This is the same shape at x 16 but only 2 wide, covering x 16 to 18 and
                        // y 7 to 9, to the right of the first bar.
                        firstAmount.add(PathNode.MoveTo(16.0f, 7.0f))
                        firstAmount.add(PathNode.RelativeHorizontalTo(2.0f))
                        firstAmount.add(PathNode.RelativeVerticalTo(2.0f))
                        firstAmount.add(PathNode.RelativeHorizontalTo(-2.0f))
                        firstAmount.add(close)
                        t1.e_2.a(builder, firstAmount, 0, firstAmountFill)
                        val secondLineFill = n1.b1_2(black)
                        val secondLine = ArrayList<Any?>(32)
                        // The second pair starts at y 10, so it spans y 10 to 12 and leaves a
                        // 1-unit gap below the first pair, which ends at y 9.
                        secondLine.add(PathNode.MoveTo(9.0f, 10.0f))
                        secondLine.add(PathNode.RelativeHorizontalTo(6.0f))
                        secondLine.add(PathNode.RelativeVerticalTo(2.0f))
                        secondLine.add(PathNode.RelativeHorizontalTo(-6.0f))
                        secondLine.add(close)
                        t1.e_2.a(builder, secondLine, 0, secondLineFill)
                        val secondAmountFill = n1.b1_2(black)
                        val secondAmount = ArrayList<Any?>(32)
                        secondAmount.add(PathNode.MoveTo(16.0f, 10.0f))
                        secondAmount.add(PathNode.RelativeHorizontalTo(2.0f))
                        secondAmount.add(PathNode.RelativeVerticalTo(2.0f))
                        secondAmount.add(PathNode.RelativeHorizontalTo(-2.0f))
                        secondAmount.add(close)
                        t1.e_2.a(builder, secondAmount, 0, secondAmountFill)
                        // The finished icon is stored in the static field before the row below
                        // uses it.
                        receiptIcon = builder.b()
                        m0.d_2.i = receiptIcon
                    }
                    // Row two, "Jurnal Umum", gets either the cached receipt icon or the one just
                    // built.
                    MenuComposables.menuRow(48, "Jurnal Umum", onSecondItemClick, receiptIcon, currentComposer)
                    val ledgerIcon = m0.b_2.F()
                    // Row three uses the same m0.b_2.F() call as row one for its icon.
                    MenuComposables.menuRow(48, "Buku Besar", onThirdItemClick, ledgerIcon, currentComposer)
                    val reportIcon = ha.a_2.f0()
                    MenuComposables.menuRow(48, "Laporan Keuangan", onFourthItemClick, reportIcon, currentComposer)
                    val reconciliationIcon = MenuComposables.reconciliationIcon()
                    // Row five takes its icon from MenuComposables.reconciliationIcon(), unlike
                    // the other rows, which use m0, m0.d_2 or ha icons.
                    MenuComposables.menuRow(48, "Rekonsiliasi Bank", onFifthItemClick, reconciliationIcon, currentComposer)
                    // r(true) comes after the fifth row, so all five rows are emitted between d0()
                    // and this call.
                    composerImpl.r(true)
                }
            }
            1 -> {
                val currentComposer = composer as u0.n_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (currentComposer as u0.q_2).E()) {
                    (currentComposer as u0.q_2).T()
                } else {
                    // Branch 1 needs no node setup of its own. It builds a modifier with fraction
                    // 1.0f, a 12f shape, colors from field p of the color-scheme local, and
                    // elevation 1f.
                    val cardModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val cardShape = f0.f_2.a(12f)
                    val colorSchemeLocal = q0.r1_2.a
                    val cardColors = q0.s5_2.m(
                        ((currentComposer as u0.q_2).l(colorSchemeLocal) as q0.p1_2).p,
                        currentComposer,
                        0
                    )
                    val cardElevation = q0.s5_2.n(1f, 62)
                    // The content lambda is made by c1.r_2.c with key 778173551 around a new
                    // kind-0 instance that holds the same five callbacks, so clicks on the inner
                    // rows reach the handlers given to this instance. A fresh inner instance is
                    // built on each drawing pass through this branch. The values 196614 and 16 go
                    // to q0.s5_2.c unchanged.
                    q0.s5_2.c(
                        cardModifier,
                        cardShape,
                        cardColors,
                        cardElevation,
                        null,
                        c1.r_2.c(
                            778173551,
                            AccountingMenuContent(
                                onFirstItemClick,
                                onSecondItemClick,
                                onThirdItemClick,
                                onFourthItemClick,
                                onFifthItemClick,
                                0
                            ),
                            currentComposer
                        ),
                        currentComposer,
                        196614,
                        16
                    )
                }
            }
            2 -> {
                val currentComposer = composer as u0.n_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (currentComposer as u0.q_2).E()) {
                    (currentComposer as u0.q_2).T()
                } else {
                    // Branch 2 repeats the node setup of kind 0 step for step; only the rows
                    // differ.
                    val columnPolicy = y.s_2.a(y.j_2.c, start, currentComposer, 0)
                    val composerImpl = currentComposer as u0.q_2
                    val keyHash = composerImpl.P
                    val locals = composerImpl.n()
                    val materialized = g1.a_2.c(modifier, currentComposer)
                    val constructor = e2.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(columnPolicy, e2.k_2.f, currentComposer)
                    u0.d_2.I(locals, e2.k_2.e, currentComposer)
                    val setKeyHash = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        m0.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, currentComposer)
                    val servicesIcon = m0.f_2.H()
                    val accent = AccentPalette.color01
                    // Every services row passes the same accent AccentPalette.color01, null, 0L
                    // and the pair 432, 24. Only the icon, label and callback change from row to
                    // row.
                    SettingsRows.sectionTitleOf(servicesIcon, accent, "Services & Pricing", null, 0L, onFirstItemClick, currentComposer, 432, 24)
                    // A divider sits between each pair of rows, four in all, with none after the
                    // fifth row.
                    SettingsRows.rowDivider(currentComposer, 0)
                    SettingsRows.sectionTitleOf(m0.b_2.E(), accent, "Service Categories", null, 0L, onSecondItemClick, currentComposer, 432, 24)
                    SettingsRows.rowDivider(currentComposer, 0)
                    SettingsRows.sectionTitleOf(m0.j_2.c0(), accent, "Service Types", null, 0L, onThirdItemClick, currentComposer, 432, 24)
                    SettingsRows.rowDivider(currentComposer, 0)
                    SettingsRows.sectionTitleOf(m0.c_2.g0(), accent, "Add-ons", null, 0L, onFourthItemClick, currentComposer, 432, 24)
                    SettingsRows.rowDivider(currentComposer, 0)
                    SettingsRows.sectionTitleOf(m0.h_2.R(), accent, "Service Areas", null, 0L, onFifthItemClick, currentComposer, 432, 24)
                    // The node is closed after the fifth row, the same way as in kind 0.
                    composerImpl.r(true)
                }
            }
            else -> {
                val currentComposer = composer as u0.n_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16 && (currentComposer as u0.q_2).E()) {
                    (currentComposer as u0.q_2).T()
                } else {
                    val columnPolicy = y.s_2.a(y.j_2.c, start, currentComposer, 0)
                    val composerImpl = currentComposer as u0.q_2
                    val keyHash = composerImpl.P
                    val locals = composerImpl.n()
                    val materialized = g1.a_2.c(modifier, currentComposer)
                    val constructor = e2.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(columnPolicy, e2.k_2.f, currentComposer)
                    u0.d_2.I(locals, e2.k_2.e, currentComposer)
                    val setKeyHash = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        m0.a_2.y(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, currentComposer)
                    // The warehouse branch follows the services pattern. Rows one to five call
                    // onFirstItemClick through onFifthItemClick in order, starting with "Gudang"
                    // and ending with "Stok Opname".
                    val warehouseIcon = m0.b_2.K()
                    val accent = AccentPalette.color01
                    SettingsRows.sectionTitleOf(warehouseIcon, accent, "Gudang", null, 0L, onFirstItemClick, currentComposer, 432, 24)
                    SettingsRows.rowDivider(currentComposer, 0)
                    SettingsRows.sectionTitleOf(m0.e_2.G(), accent, "Stok Barang", null, 0L, onSecondItemClick, currentComposer, 432, 24)
                    SettingsRows.rowDivider(currentComposer, 0)
                    SettingsRows.sectionTitleOf(m0.h_2.M(), accent, "Penerimaan Barang", null, 0L, onThirdItemClick, currentComposer, 432, 24)
                    SettingsRows.rowDivider(currentComposer, 0)
                    SettingsRows.sectionTitleOf(m0.h_2.T(), accent, "Transfer Stok", null, 0L, onFourthItemClick, currentComposer, 432, 24)
                    SettingsRows.rowDivider(currentComposer, 0)
                    SettingsRows.sectionTitleOf(m0.g_2.z(), accent, "Stok Opname", null, 0L, onFifthItemClick, currentComposer, 432, 24)
                    // This closes the node after the last warehouse row.
                    composerImpl.r(true)
                }
            }
        }
        // Unit is returned for every kind, including the T()-only path.
        return Unit
    }
}
