/*
 * Defines composable slot lambdas for report and invoice screens: lazy-list headings and items,
 * button contents, and an invoice detail body made of cards. The receiver of each lambda sets
 * where it can run. LazyItemScope lambdas go inside a lazy list item, ColumnScope lambdas become
 * card bodies, and RowScope lambdas fill a button's content row. invoiceDetailBody stacks the four
 * ColumnScope invoice bodies in cards and ends with a two-button row. Lambdas that refer to vals
 * or private functions declared further down look them up only when they run, so declaration order
 * does not matter. SummaryContent republishes every public lambda as a static JVM field.
 */
package app.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.navigation2.SectionTitle as sectionTitle
import app.compose.theme.AppColors as AccentPalette
import app.ui.screens.TitleValueRow as activeToggle
import app.ui.screens.SectionCard as sectionHeading
import app.icons.downloadIcon
import app.icons.emailIcon
import app.icons.fileDownloadIcon
import app.icons.pictureAsPdfIcon
import app.icons.shareIcon
import app.invoice.amountRow
import app.ui.screens.TitleValueRow as infoRow
import app.invoice.labeledAmountRow
import app.ui.screens.SectionCard as sectionCard
import receipt.CurrencyFormatter.formatRupiahDouble as formatAmount

/**
 * Bold titleSmall heading. The three period and trend headings below repeat the same style, so a
 * style change has to be made in each of them.
 */
val summaryLabel: @Composable LazyItemScope.() -> Unit = {
    Text(
        "RINGKASAN",
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleSmall
    )
}

/**
 * The bar's fixed progress of 0.725f is 145 divided by 200, the same 72.5% that the text prints.
 * Changing one figure means changing the other by hand. Two title/value rows follow the bar.
 */
val capacityContent: @Composable ColumnScope.() -> Unit = {
    Text(
        "Beban: 145/200 kg (72.5%)",
        style = MaterialTheme.typography.bodyMedium
    )

    LinearProgressIndicator(
        progress = { 0.725f },
        modifier = Modifier.fillMaxWidth().height(8.dp),
        color = AccentPalette.color01,
        trackColor = MaterialTheme.colorScheme.surfaceVariant
    )

    activeToggle(
        "Staff",
        "7/8 hadir"
    )

    activeToggle(
        "Mesin",
        "4/5 aktif"
    )
}

/**
 * Passes capacityContent as the ColumnScope body of the card helper imported as sectionHeading,
 * under the title KAPASITAS.
 */
val capacityItem: @Composable LazyItemScope.() -> Unit = {
    sectionHeading("KAPASITAS", capacityContent)
}

/**
 * Each export label uses a 16dp icon, a 4dp gap, then the text. The icon has no content
 * description, and the text next to it carries the label.
 */
val pdfButtonLabel: @Composable RowScope.() -> Unit = {
    Icon(pictureAsPdfIcon(), null, modifier = Modifier.size(16.dp))
    Spacer(Modifier.width(4.dp))
    Text("PDF", style = MaterialTheme.typography.labelMedium)
}

val csvButtonLabel: @Composable RowScope.() -> Unit = {
    Icon(downloadIcon(), null, modifier = Modifier.size(16.dp))
    Spacer(Modifier.width(4.dp))
    Text("CSV", style = MaterialTheme.typography.labelMedium)
}

val emailButtonLabel: @Composable RowScope.() -> Unit = {
    Icon(emailIcon(), null, modifier = Modifier.size(16.dp))
    Spacer(Modifier.width(4.dp))
    Text("Email", style = MaterialTheme.typography.labelMedium)
}

/**
 * Each of the three outlined buttons has weight(1f). They split whatever width is left after the
 * two 8dp gaps, so each one gets a third of it.
 */
val exportButtonsRow: @Composable LazyItemScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        OutlinedButton(
            onClick = {},
            modifier = Modifier.weight(1f),
            content = pdfButtonLabel
        )

        OutlinedButton(
            onClick = {},
            modifier = Modifier.weight(1f),
            content = csvButtonLabel
        )

        OutlinedButton(
            onClick = {},
            modifier = Modifier.weight(1f),
            content = emailButtonLabel
        )
    }
}

val activePeriodLabel: @Composable LazyItemScope.() -> Unit = {
    Text(
        "PERIODE AKTIF",
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleSmall
    )
}

val previousPeriodLabel: @Composable LazyItemScope.() -> Unit = {
    Text(
        "PERIODE SEBELUMNYA",
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleSmall
    )
}

val monthlyRevenueTrendLabel: @Composable LazyItemScope.() -> Unit = {
    Text(
        "TREN PENDAPATAN BULANAN",
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleSmall
    )
}

/**
 * Text-only label. The button's RowScope centres it without an icon or spacer.
 */
val closePeriodButtonLabel: @Composable RowScope.() -> Unit = {
    Text("Tutup Periode")
}

val viewReportButtonLabel: @Composable RowScope.() -> Unit = {
    Text("Lihat Laporan")
}

/**
 * Uses an 18dp icon and a 6dp gap, larger than the 16/4 of the export labels.
 * downloadPdfButtonLabel uses the same 18/6, so the two invoice buttons match.
 */
val sendWhatsAppButtonLabel: @Composable RowScope.() -> Unit = {
    Icon(shareIcon(), null, modifier = Modifier.size(18.dp))
    Spacer(Modifier.width(6.dp))
    Text("Kirim WA")
}

/**
 * Modifier order matters. padding(paddingValues) comes before verticalScroll, so the scroll
 * viewport stays inside the caller's insets. The horizontal 16dp padding comes after it, so that
 * padding is part of the scrolled content.
 */
val invoiceDetailBody: @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Together with the 12dp spacedBy gap, the first card starts 16dp below the top inset (4 +
        // 12).
        Spacer(Modifier.height(4.dp))

        // These bodies are read when the lambda runs, not when it is created. That is why they can
        // be declared further down the file.
        sectionCard("TAGIHAN", invoiceInfoContent)
        sectionCard("PELANGGAN", customerInfoContent)
        sectionCard("ITEM", itemsSummaryContent)
        sectionCard("PEMBAYARAN", paymentInfoContent)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The filled accent button and the outlined WhatsApp button split the row equally
            // after the 12dp gap.
            Button(
                onClick = {},
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = AccentPalette.color01),
                content = downloadPdfButtonLabel
            )
            OutlinedButton(
                onClick = {},
                modifier = Modifier.weight(1f),
                content = sendWhatsAppButtonLabel
            )
        }

        // This spacer plus the preceding 12dp gap leaves 36dp below the buttons at the end of the
        // scroll.
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Wraps the private share icon in an IconButton, which supplies the touch target. Callers outside
 * this file reach that icon only through this lambda or SummaryContent.topAppBar.
 */
val invoiceTopBarActions: @Composable RowScope.() -> Unit = {
    IconButton(
        onClick = {},
        content = invoiceActionIcon
    )
}

/** The top bar's one action on the invoice detail: share the invoice. */
private val invoiceActionIcon: @Composable () -> Unit = {
    Icon(shareIcon(), "Bagikan")
}

/** The invoice's status badge: paid, in the same colour as the payment's "✓ Berhasil". */
private val paymentStatusBadge: @Composable () -> Unit = {
    Text(
        "Lunas",
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
        color = AccentPalette.color04,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.labelMedium
    )
}

/**
 * Number and dates use plain title/value rows. Status is built by hand because its value is a
 * coloured badge, not text.
 */
val invoiceInfoContent: @Composable ColumnScope.() -> Unit = {
    infoRow(
        "No. Invoice",
        "INV-2026-03-0342"
    )

    infoRow(
        "Tanggal",
        "15 Maret 2026"
    )

    infoRow(
        "Jatuh Tempo",
        "22 Maret 2026"
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            "Status",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )

        // The badge background is color04 at 12% alpha behind text in full color04. The Surface
        // clips that tint to the rounded 6dp shape.
        Surface(
            shape = RoundedCornerShape(6.dp),
            color = AccentPalette.color04.copy(alpha = 0.12f),
            content = paymentStatusBadge
        )
    }

    infoRow(
        "Pesanan",
        "#260315ABC1"
    )
}

/**
 * Shows three stacked texts. Only the first is emphasised with SemiBold and bodyLarge; the other
 * two use the muted onSurfaceVariant colour.
 */
val customerInfoContent: @Composable ColumnScope.() -> Unit = {
    Text(
        "Ayu Pratiwi",
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodyLarge
    )

    Text(
        "080000000000",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium
    )

    Text(
        "Jl. Melati No. 10, Kota Contoh",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium
    )
}

/**
 * Each line amount is quantity times rate as printed: 5.5 × 7000 = 38500 and 5.5 × 2000 = 11000,
 * which sum to the 49500 subtotal. All amounts are literals, so editing one line also means
 * editing the subtotal and the total.
 */
val itemsSummaryContent: @Composable ColumnScope.() -> Unit = {
    labeledAmountRow(
        "Cuci Kiloan Reguler",
        "5.5 kg × Rp 7.000",
        38500.0
    )

    labeledAmountRow(
        "Pewangi Lavender",
        "5.5 kg × Rp 2.000",
        11000.0
    )

    HorizontalDivider(
        modifier = Modifier.padding(vertical = 8.dp)
    )

    amountRow("Subtotal", 49500.0)
    amountRow("Platform Fee", 5000.0)
    amountRow("Ongkos Kirim", 15000.0)
    amountRow("Diskon (BERSIH20)", -9900.0)

    HorizontalDivider(
        modifier = Modifier.padding(vertical = 8.dp)
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            "TOTAL",
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )

        // The total is 49500 + 5000 + 15000 − 9900 = 59600. The discount is passed as a negative
        // amount and equals a fifth of the 49500 subtotal. This figure is formatted here directly
        // rather than through amountRow.
        Text(
            formatAmount(59600.0),
            color = AccentPalette.color01,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * The Status value is plain coloured text in the same color04 as the invoice badge, without the
 * tinted Surface.
 */
val paymentInfoContent: @Composable ColumnScope.() -> Unit = {
    infoRow(
        "Metode",
        "QRIS"
    )

    infoRow(
        "Tanggal",
        "15 Mar 2026, 10:45"
    )

    infoRow(
        "Ref",
        "TXN-QR-20260315-ABC123"
    )

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            "Status",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )

        Text(
            "✓ Berhasil",
            color = AccentPalette.color04,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Content of the filled button in invoiceDetailBody.
 */
val downloadPdfButtonLabel: @Composable RowScope.() -> Unit = {
    Icon(fileDownloadIcon(), null, modifier = Modifier.size(18.dp))
    Spacer(Modifier.width(6.dp))
    Text("Unduh PDF")
}

/**
 * Uses titleMedium, one step larger than the titleSmall headings above.
 */
val paymentMethodLabel: @Composable LazyItemScope.() -> Unit = {
    Text(
        "Per Metode Pembayaran",
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium
    )
}

/**
 * Forwards to a private extension function. The LazyItemScope receiver passes through, so it can
 * only be called inside a lazy item.
 */
val paymentStatusLabel: @Composable LazyItemScope.() -> Unit = {
    paymentStatusItem()
}

/**
 * Content for a button row, not a whole item. exportCsvItem places it inside a full-width outlined
 * button.
 */
val exportCsvButtonLabel: @Composable RowScope.() -> Unit = {
    exportCsvButtons()
}

/**
 * Renders loadingIndicatorItem, which is the full-width outlined button around
 * exportCsvButtonLabel.
 */
val exportCsvItem: @Composable LazyItemScope.() -> Unit = {
    loadingIndicatorItem()
}

/**
 * This and the five items after it differ only in the string that their private extension hands to
 * sectionTitle.
 */
val revenueSection: @Composable LazyItemScope.() -> Unit = {
    revenueTitle()
}

val analyticsSection: @Composable LazyItemScope.() -> Unit = {
    analyticsTitle()
}

val slaSection: @Composable LazyItemScope.() -> Unit = {
    slaTitle()
}

val satisfactionSection: @Composable LazyItemScope.() -> Unit = {
    satisfactionTitle()
}

val reportMenuSection: @Composable LazyItemScope.() -> Unit = {
    reportMenuTitle()
}

val accountingSection: @Composable LazyItemScope.() -> Unit = {
    accountingTitle()
}

@Composable
private fun LazyItemScope.paymentStatusItem() {
    Text(
        "Status Pembayaran",
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.titleMedium
    )
}

@Composable
private fun RowScope.exportCsvButtons() {
    Icon(
        downloadIcon(),
        null,
        modifier = Modifier.size(18.dp)
    )

    Spacer(Modifier.width(6.dp))

    Text("Ekspor CSV")
}

@Composable
private fun LazyItemScope.loadingIndicatorItem() {
    // fillMaxWidth(1f) fills the whole item width. That is the same as the default fraction.
    OutlinedButton(
        onClick = {},
        modifier = Modifier.fillMaxWidth(1f),
        content = exportCsvButtonLabel
    )
}

@Composable
private fun LazyItemScope.revenueTitle() {
    sectionTitle("Pendapatan")
}

@Composable
private fun LazyItemScope.analyticsTitle() {
    sectionTitle("Analitik Pesanan")
}

@Composable
private fun LazyItemScope.slaTitle() {
    sectionTitle("Kepatuhan SLA")
}

@Composable
private fun LazyItemScope.satisfactionTitle() {
    sectionTitle("Kepuasan Pelanggan")
}

@Composable
private fun LazyItemScope.reportMenuTitle() {
    sectionTitle("Menu Laporan")
}

@Composable
private fun LazyItemScope.accountingTitle() {
    sectionTitle("Akuntansi")
}

/**
 * The lambdas above under the names the Java holders (BillingComposables, PaymentComposables,
 * ThemeTokensA, C and D) read them by, in the same order.
 */
object SummaryContent {
    /**
     * Each field holds the same lambda instance as its top-level val and is copied once when the
     * object initializes. Both sides are final, so they never diverge.
     */
    @JvmField val summaryHeader = summaryLabel
    @JvmField val loadSection = capacityContent
    @JvmField val capacitySection = capacityItem
    @JvmField val pdfButton = pdfButtonLabel
    @JvmField val csvButton = csvButtonLabel
    @JvmField val emailButton = emailButtonLabel
    @JvmField val actionButtonRow = exportButtonsRow
    @JvmField val activePeriodHeader = activePeriodLabel
    @JvmField val previousPeriodHeader = previousPeriodLabel
    @JvmField val monthlyRevenueTrend = monthlyRevenueTrendLabel
    @JvmField val closePeriodButton = closePeriodButtonLabel
    @JvmField val viewReportButton = viewReportButtonLabel
    @JvmField val sendWhatsAppButton = sendWhatsAppButtonLabel
    /**
     * billingSection exposes the whole invoice body. invoiceSection, customerSection,
     * totalsSection and paymentSection expose the card bodies that it already contains.
     */
    @JvmField val billingSection = invoiceDetailBody
    @JvmField val topAppBar = invoiceTopBarActions
    @JvmField val invoiceSection = invoiceInfoContent
    @JvmField val customerSection = customerInfoContent
    @JvmField val totalsSection = itemsSummaryContent
    @JvmField val paymentSection = paymentInfoContent
    @JvmField val downloadPdfButton = downloadPdfButtonLabel
    @JvmField val paymentMethodsHeader = paymentMethodLabel
    @JvmField val paymentStatusEntry = paymentStatusLabel
    /**
     * exportCsvEntry is only the row content, while loadingEntry is the full-width button that
     * wraps it.
     */
    @JvmField val exportCsvEntry = exportCsvButtonLabel
    @JvmField val loadingEntry = exportCsvItem
    @JvmField val revenueEntry = revenueSection
    @JvmField val analyticsEntry = analyticsSection
    @JvmField val slaEntry = slaSection
    @JvmField val satisfactionEntry = satisfactionSection
    @JvmField val reportMenuEntry = reportMenuSection
    @JvmField val accountingEntry = accountingSection
}
