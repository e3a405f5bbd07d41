/*
 * Shows a full-width card that lists six report destinations. Each destination is a row with a
 * title, an icon and one of the six callbacks given to the constructor. The callbacks are only
 * passed through as the rows' navigation handlers, so the caller decides what each row opens. The
 * rows appear top to bottom in the same order as the constructor parameters.
 */
package app.report

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.getAccountBalanceIcon
import app.ui.screens.showInfoDialog
import app.ui.screens2.DateRangeIcon
import app.ui.screens2.AppUiUtils.descriptionIconVector
import app.ui.screens2.getPaymentsIcon

/**
 * Because the class implements a composable function of LazyItemScope, an instance can be passed
 * directly as the content of a lazy list item.
 */
class ReportSectionsContent(val incomeDetailsContent: () -> Unit, val invoiceContent: () -> Unit, val summaryContent: () -> Unit, val settlementContent: () -> Unit, val dailyReportContent: () -> Unit, val periodContent: () -> Unit) : @Composable (LazyItemScope) -> Unit {
        @Composable
        override operator fun invoke(scope: LazyItemScope) {
            // The card has 12dp rounded corners, the theme's surface colour and 1dp elevation, so
            // it sits slightly raised above the list background.
            Card(modifier = Modifier.fillMaxWidth(1f), shape = RoundedCornerShape(12.dp), colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface), elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)) {
                Column(modifier = Modifier) {
                    showInfoDialog(title = "Rincian Pendapatan", onNavigate = incomeDetailsContent, leadingIcon = Icons.Filled.TrendingUp)
                    showInfoDialog(title = "Tagihan / Invoice", onNavigate = invoiceContent, leadingIcon = Icons.Default.Receipt)
                    showInfoDialog(title = "Ringkasan Pembayaran", onNavigate = summaryContent, leadingIcon = getPaymentsIcon())
                    showInfoDialog(title = "Penyelesaian / Settlement", onNavigate = settlementContent, leadingIcon = getAccountBalanceIcon())
                    showInfoDialog(title = "Laporan Harian/Mingguan/Bulanan", onNavigate = dailyReportContent, leadingIcon = DateRangeIcon())
                    showInfoDialog(title = "Periode Keuangan", onNavigate = periodContent, leadingIcon = descriptionIconVector())
                }
            }
        }
    }
