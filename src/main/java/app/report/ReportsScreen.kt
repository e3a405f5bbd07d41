package app.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The Reports tab: the reports menu card (ReportSectionsContent) and the accounting card
 * (AccountingMenuContent kind 1). Each row opens its screen in place of the menu (by the row's
 * label); the screen's back returns here.
 */
@Composable
fun ReportsScreen() {
    val open = remember { mutableStateOf<String?>(null) }
    val back = { open.value = null }
    val row = { label: String -> { open.value = label } }
    // The host's back (Escape) leaves the open page, as its arrow does (a page's own inner page first); on the menu it does what it did.
    if (open.value != null) app.ui.screens.HostBack(back)
    when (open.value) {
        "Rincian Pendapatan" -> PeriodReportPage("Rincian Pendapatan", listOf(5, 6, 1, 3, 4, 7, 8, 0, 10, 2), back)
        // The invoices and journals are drawn by the lowered entries that the first commit's restart lambda
        // (ActionButtonContent variants 0 and 3) calls; the pages open a tapped row themselves.
        "Tagihan / Invoice" -> app.ui3.ComposeScreens.showInvoiceListScreen(0, Modifier, back, { _: Any? -> }, currentComposer)
        "Ringkasan Pembayaran" -> PaymentsPage(back)
        "Penyelesaian / Settlement" -> SettlementsPage(back)
        "Laporan Harian/Mingguan/Bulanan" -> DailyReportPage(back)
        "Periode Keuangan" -> FiscalPeriodsPage(back)
        "Daftar Akun (COA)" -> accounts.AccountsPage(back)
        "Jurnal Umum" -> app.ui.screens2.journalListScreen(0, Modifier, back, { _: Any? -> }, currentComposer)
        "Buku Besar" -> accounts.LedgerPage(back)
        "Laporan Keuangan" -> accounts.StatementsPage(back)
        "Rekonsiliasi Bank" -> accounts.ReconciliationPage(back)
        else -> {
            val menu = remember {
                ReportSectionsContent(row("Rincian Pendapatan"), row("Tagihan / Invoice"), row("Ringkasan Pembayaran"),
                    row("Penyelesaian / Settlement"), row("Laporan Harian/Mingguan/Bulanan"), row("Periode Keuangan"))
            }
            val accounting = remember {
                AccountingMenuContent(row("Daftar Akun (COA)"), row("Jurnal Umum"), row("Buku Besar"),
                    row("Laporan Keuangan"), row("Rekonsiliasi Bank"), 1)
            }
            LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // Called as the class's own composable invoke: the compiled class doesn't take the
                // lazy list's composable-lambda call.
                // The section titles are the first commit's (ThemeTokensD: "Menu Laporan", "Akuntansi").
                item { ThemeTokensD.motionToken.invoke(this, currentComposer, 0) }
                item { menu.invoke(this) }
                item { ThemeTokensD.durationToken.invoke(this, currentComposer, 0) }
                item { accounting(this, u0.q_2.wrap(currentComposer), 0) }
            }
        }
    }
}
