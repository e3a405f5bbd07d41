/*
 * Builds every fixed piece once, when the object is first used, through three private factories.
 * Headings and messages are LazyItemScope extensions, so they can go straight into a lazy list's
 * item slot. Labels are plain composables, meant to be placed inside buttons. Each statement type
 * gets its own empty message and its own headings.
 */
package accounts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The bodies of the financial statements' and reconciliation's fixed pieces that the Java holders
 * (AccountMenuEntries, JournalMenuEntries, MainMenuEntries) wrap: section headings, empty-state
 * messages, the loading row and the labels of the export and reconciliation buttons.
 */
object ReportSectionLambda {
    /**
     * A heading is bold and titleSmall, with only vertical padding.
     */
    private fun heading(text: String): @Composable LazyItemScope.() -> Unit = {
        Text(text, Modifier.padding(vertical = 8.dp), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
    }

    /**
     * A message is centred across the full width with 32dp padding and drawn in onSurfaceVariant,
     * so it reads as a muted placeholder.
     */
    private fun message(text: String): @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
            Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /**
     * A label is bare Text with no style of its own, so it takes the button's content style.
     */
    private fun label(text: String): @Composable () -> Unit = { Text(text) }

    /**
     * This uses the same box as the messages, so swapping the loading row for an empty message
     * keeps the content in the same place.
     */
    @JvmField val loadingIndicatorItem: @Composable LazyItemScope.() -> Unit = {
        Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
    @JvmField val createReportButton = label("Buat Laporan")
    @JvmField val downloadPdfButton = label("Unduh PDF")
    @JvmField val downloadExcelButton = label("Unduh Excel")
    @JvmField val downloadPdfButtonCompact = label("PDF")
    @JvmField val downloadExcelButtonCompact = label("Excel")
    /**
     * This calls the label fields themselves, so changing downloadPdfButton's text also changes
     * this row.
     */
    @JvmField val exportButtonsRow: @Composable () -> Unit = {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) { downloadPdfButton(); downloadExcelButton() }
    }
    /**
     * The compact form stacks the short labels vertically.
     */
    @JvmField val exportButtonsColumn: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) { downloadPdfButtonCompact(); downloadExcelButtonCompact() }
    }
    @JvmField val periodLabel = label("Periode")

    @JvmField val emptyProfitLossMessage = message("Belum ada laporan laba rugi")
    @JvmField val revenueHeader = heading("Pendapatan")
    @JvmField val cogsHeader = heading("Harga Pokok Penjualan")
    @JvmField val operatingExpenseHeader = heading("Beban Operasional")
    @JvmField val otherIncomeExpenseHeader = heading("Pendapatan & Beban Lainnya")

    @JvmField val emptyBalanceSheetMessage = message("Belum ada neraca")
    @JvmField val assetsHeader = heading("Aset")
    @JvmField val currentAssetsHeader = heading("Aset Lancar")
    @JvmField val nonCurrentAssetsHeader = heading("Aset Tidak Lancar")
    @JvmField val liabilitiesHeader = heading("Kewajiban")
    @JvmField val equityHeader = heading("Modal")

    @JvmField val emptyCashFlowMessage = message("Belum ada laporan arus kas")
    @JvmField val operatingCashFlowHeader = heading("Arus Kas Operasional")
    @JvmField val investingCashFlowHeader = heading("Arus Kas Investasi")
    @JvmField val financingCashFlowHeader = heading("Arus Kas Pendanaan")

    /**
     * The trial balance has only an empty message here and no section headings.
     */
    @JvmField val emptyTrialBalanceMessage = message("Belum ada neraca saldo")

    /**
     * This group holds the reconciliation heading and its action labels.
     */
    @JvmField val reconciliationHeader = heading("Rekonsiliasi Bank")
    @JvmField val resolveReconciliationButton = label("Selesaikan Rekonsiliasi")
    @JvmField val matchButton = label("Cocokkan")
    @JvmField val markOutstandingButton = label("Tandai Outstanding")
    @JvmField val adjustingJournalButton = label("Jurnal Penyesuaian")
}
