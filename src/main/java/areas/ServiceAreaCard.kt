package areas

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.ServiceArea
import app.ui.screens2.DashboardSectionsLowered

/** A service area's name and code, its type and radius, and whether it is active (ActionLambda3 kind 6). */
@Suppress("UNUSED_PARAMETER")
fun ServiceAreaCard(area: ServiceArea, modifier: Modifier, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        Card(modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text("${area.name} (${area.code})", fontWeight = FontWeight.SemiBold)
                Text(listOfNotNull(area.areaType.toString(), area.radiusKm?.let { "$it km" }).joinToString(" · "), style = MaterialTheme.typography.bodySmall)
                Text(if (area.isActive) "Aktif" else "Nonaktif", style = MaterialTheme.typography.bodySmall)
            }
        }
    }
