package app.report

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/** The title of the income-details top bar that BillingScreenContent (variant 16) draws. */
object AddressSingleContinuation {
    @JvmField val surfaceContent: @Composable () -> Unit = {
        Text("Rincian Pendapatan", fontWeight = FontWeight.Bold)
    }
}
