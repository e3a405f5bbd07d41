/*
 * Draws a padded summary of batch processing: a caption, a total line from the total weight and
 * batch count, an availability line from the available weight and active count, and a bar with a
 * percentage from fraction. Every value comes from the constructor, so the card keeps no state and
 * shows new figures only through a new instance; the ColumnScope argument is not read.
 */
package app.maintenance.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import app.ui.screens.CommonUtils
import io.ktor.http.c_2

/** Ringkasan status batch-processor: total / tersedia / aktif + progress availability. */
class BatchSummaryCard(
    val label: String,
    val totalKg: Double,
    val batches: List<*>,
    val availableKg: Double,
    val activeCount: Int,
    val fraction: Float,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {

        Column(Modifier.padding(16.dp)) {
            Text(text = label, color = AccentPalette.textSecondary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelMedium)
            Spacer(Modifier.height(8.dp))
            // Only the size of batches is read, so its element type does not matter; totalKg is
            // truncated, not rounded, so 12.9 shows as 12.
            Text(text = CommonUtils.concatWithParts("Total    : ", totalKg.toInt(), batches.size, " kg/batch (", " mesin)"), style = MaterialTheme.typography.bodySmall)
            Text(text = CommonUtils.concatWithParts("Tersedia : ", availableKg.toInt(), activeCount, " kg/batch (", " aktif)"), style = MaterialTheme.typography.bodySmall)
            Spacer(Modifier.height(8.dp))
            Row(Modifier.fillMaxWidth(),  verticalAlignment = Alignment.CenterVertically) {
                // The progress lambda is remembered with fraction as its key, so it is rebuilt
                // only when fraction changes. Below 0.5 the bar takes a fixed color instead of the
                // accent, so 0.49 uses that color and 0.5 uses the accent.
                LinearProgressIndicator(progress = remember<() -> Float>(fraction) { { fraction } }, modifier = Modifier.weight(1f).height(12.dp).clip(RoundedCornerShape(6.dp)), color = if (fraction < 0.5f) Color(0xFFFF9800) else AccentPalette.accent, trackColor = Color(0xFFE0E0E0), strokeCap = StrokeCap.Round)
                Spacer(Modifier.width(8.dp))
                // The percentage truncates: fraction 0.734 gives 73.4, then 73. Nothing here
                // clamps fraction, so a value above 1 shows above 100.
                Text(text = c_2.j((fraction * 100).toInt(), "%"), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelMedium)
            }
        }

    }
}
