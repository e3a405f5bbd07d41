package app.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth4.SessionManager
import app.model.Order

/** The signed-in provider's id, whose orders the revenue breakdown reads; null before sign-in. */
fun SessionManager.currentUserId(): String? = getProviderId()

/** What an order brings in: its grand total. */
val Order.amount: Double get() = grandTotal

/** The month the order was made in (`2026-12`), null when the backend gave no date. */
val Order.period: String? get() = createdAt?.toString()?.take(7)

/** The revenue breakdown's top bar: its title and a back arrow calling [onBack]. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun ReportTopBar(onBack: () -> Unit) {
    TopAppBar(
        title = { Text("Rincian Pendapatan") },
        navigationIcon = { IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Kembali") } },
    )
}

/** The revenue breakdown: a progress bar while [isLoading], else the total and its shares by status and by period. */
@Composable
fun BreakdownContent(padding: PaddingValues, totalRevenue: Double, statusItems: List<BreakdownItem>, periodItems: List<BreakdownItem>, isLoading: Boolean) {
    Column(
        Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (isLoading) {
            LinearProgressIndicator(Modifier.fillMaxWidth())
        } else {
            BreakdownUi.totalLabel(totalRevenue)
            BreakdownUi.sectionHeader("Per Status", statusItems)
            BreakdownUi.sectionHeader("Per Periode", periodItems)
        }
    }
}

/** The label of the breakdown's first action button: the first commit's PDF icon and "Ekspor PDF" (ExportActions 2). */
@Composable
fun PrimaryActionLabel() = ExportActions.pdfButton.Content()

/** The label of the breakdown's second action button: the first commit's CSV icon and "Ekspor CSV" (ExportActions 3). */
@Composable
fun SecondaryActionLabel() = ExportActions.csvButton.Content()
