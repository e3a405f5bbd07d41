/*
 * Draws small cards and sections from plain state holders: tappable stock and adjustment
 * summaries, a form's title and values, a notice line, a send button and a delivery tracking
 * block. Each function takes an explicit composer, ignores changed, and runs its body through
 * DashboardSectionsLowered.run. All input comes from arguments, and none of the functions keeps
 * state of its own.
 */
package shared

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
import delivery.TrackingInfo
import inventory.AdjustmentSummary
import inventory.StockSummary
import settings.FormConfig
import uistate.FormState
import uistate.NoticeState
import uistate.TrackingState

/** How many items are stocked and how many are low (ActionLambda3 kind 24). */
@Suppress("UNUSED_PARAMETER")
fun StockSummaryPanel(summary: StockSummary, onClick: () -> Unit, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        // The whole card is the tap target, so onClick fires anywhere on it.
        Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text("Item: ${summary.itemCount}", fontWeight = FontWeight.SemiBold)
                Text("Stok rendah: ${summary.lowStockCount}", style = MaterialTheme.typography.bodySmall)
            }
        }
    }

/** How many adjustments there are and their quantity in all (ActionLambda3 kind 25). */
@Suppress("UNUSED_PARAMETER")
fun AdjustmentPanel(summary: AdjustmentSummary, onClick: () -> Unit, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Column(Modifier.padding(16.dp)) {
                Text("Penyesuaian: ${summary.count}", fontWeight = FontWeight.SemiBold)
                Text("Jumlah: ${summary.totalQuantity}", style = MaterialTheme.typography.bodySmall)
            }
        }
    }

/** The form's title over each field's name and value (ActionLambda3 kind 26). */
@Suppress("UNUSED_PARAMETER")
fun FormSection(state: FormState, config: FormConfig, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(config.title, fontWeight = FontWeight.SemiBold)
            // Fields follow the config's order, not the map's. A field missing from state.values
            // shows an empty value, so fields [nama] with no values give "nama: ".
            config.fields.forEach { Text("$it: ${state.values[it].orEmpty()}") }
        }
    }

/** The message, while the notice shows (ActionLambda3 kind 27). */
@Suppress("UNUSED_PARAMETER")
fun NoticeBanner(state: NoticeState, message: String, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        // When the notice is hidden nothing is emitted, so the banner takes no space.
        if (state.visible) Text(message, Modifier.fillMaxWidth().padding(16.dp), color = MaterialTheme.colorScheme.primary)
    }

/** The form's send button, off while it is being sent (ActionLambda3 kind 28). */
@Suppress("UNUSED_PARAMETER")
fun FormActions(state: FormState, onSubmit: () -> Unit, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        // Disabling the button while isSubmitting stops a second tap from calling onSubmit during
        // a send.
        Button(onSubmit, Modifier.fillMaxWidth().padding(16.dp), enabled = !state.isSubmitting) { Text("Simpan") }
    }

/** A delivery's status with its courier and tracking number (ActionLambda3's default kind). */
@Suppress("UNUSED_PARAMETER")
fun TrackingSection(state: TrackingState, info: TrackingInfo, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(state.status, fontWeight = FontWeight.SemiBold)
            // Courier and tracking number share one line with a middle dot, so courier X and
            // number 123 give "X · 123".
            Text("${info.courier} · ${info.trackingNumber}", style = MaterialTheme.typography.bodySmall)
        }
    }
