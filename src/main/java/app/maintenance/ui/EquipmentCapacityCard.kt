/*
 * Draws a padded capacity summary for one appliance type, counted in units rather than weight. It
 * shows a caption and a unit line, both built from the type's label, then an availability line
 * from the available and total unit counts, then a bar with a percentage from fraction. Unlike the
 * batch card, the bar always uses the accent color. Fraction is taken as given and is not checked
 * against the two counts.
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
import app.laundry.ApplianceType
import app.ui.screens.CommonUtils
import io.ktor.http.c_2

/** Ringkasan kapasitas per tipe peralatan (berdasar jumlah unit). */
class EquipmentCapacityCard(
    val type: ApplianceType,
    val unitCount: Int,
    val availableCount: Int,
    val fraction: Float,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {

        Column(Modifier.padding(16.dp)) {
            // The same type label is upper-cased here and lower-cased on the unit line, so both
            // lines follow one labelling source.
            Text(text = "KAPASITAS ${applianceTypeLabel(type).uppercase()}", color = AccentPalette.textSecondary, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelMedium)
            Spacer(Modifier.height(8.dp))
            Text(text = "Unit     : $unitCount ${applianceTypeLabel(type).lowercase()}", style = MaterialTheme.typography.bodySmall)
            Text(text = CommonUtils.concatWithParts("Tersedia : ", availableCount, unitCount, "/", " aktif"), style = MaterialTheme.typography.bodySmall)
            Spacer(Modifier.height(8.dp))
            Row(Modifier.fillMaxWidth(),  verticalAlignment = Alignment.CenterVertically) {
                // Because the lambda is keyed on fraction, it stays the same object across
                // recompositions until fraction changes.
                LinearProgressIndicator(progress = remember<() -> Float>(fraction) { { fraction } }, modifier = Modifier.weight(1f).height(12.dp).clip(RoundedCornerShape(6.dp)), color = AccentPalette.accent, trackColor = Color(0xFFE0E0E0), strokeCap = StrokeCap.Round)
                Spacer(Modifier.width(8.dp))
                // This truncates in the same way as the batch card: fraction 0.25 gives 25, and
                // 0.999 gives 99.
                Text(text = c_2.j((fraction * 100).toInt(), "%"), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelMedium)
            }
        }

    }
}
