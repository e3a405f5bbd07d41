package cards

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.screens2.DashboardSectionsLowered
import billing.TaxCardInfo
import app.model.ProviderServiceTemplate
import orders.ServiceCardState
import uistate.SummaryState

/** A service template's name and base price with the tax on it (ActionLambda3 kind 7). */
@Suppress("UNUSED_PARAMETER")
fun ServiceTemplateCard(info: TaxCardInfo, template: ProviderServiceTemplate, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(template.name, fontWeight = FontWeight.SemiBold)
                Text("${template.currency} ${template.basePrice}", style = MaterialTheme.typography.bodySmall)
                Text("${info.label} ${info.ratePercent}%", style = MaterialTheme.typography.bodySmall)
            }
        }
    }

/** A service's name and price; a tap hands the state to [onChange] (ActionLambda3 kind 8). */
@Suppress("UNUSED_PARAMETER")
fun ServiceCard(state: ServiceCardState, onChange: (Any?) -> Unit, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        Card(onClick = { onChange(state) }, modifier = Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(state.name, fontWeight = FontWeight.SemiBold)
                Text(state.price.toString(), style = MaterialTheme.typography.bodySmall)
            }
        }
    }

/** A titled figure (ActionLambda3 kind 9). */
@Suppress("UNUSED_PARAMETER")
fun SummaryCard(state: SummaryState, onClick: () -> Unit, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text(state.title, style = MaterialTheme.typography.bodySmall)
                Text(state.value, fontWeight = FontWeight.SemiBold)
            }
        }
    }
