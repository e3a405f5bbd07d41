package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.viewmodel.ViewDailyReportManager

/** The daily report's title and its date; an edited date goes to [onDateChange]. */
@Composable
fun DailyReportHeader(report: ViewDailyReportManager, onDateChange: (String) -> Unit) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("Laporan Harian", Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
        OutlinedTextField(report.date, onDateChange, Modifier.weight(1f), label = { Text("Tanggal") }, singleLine = true)
    }
}
