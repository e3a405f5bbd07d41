package app.ui.progress

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The steps an order passes through (pickup, washing, ironing, packing, delivery, completion). */
const val ORDER_STATUS_STEPS = 6

/**
 * An order's status under the detail top bar: its [label] and a bar filled to [step] of
 * [ORDER_STATUS_STEPS] (0 for a cancelled order). Lowered callers hand their composer and flags last.
 */
@Suppress("UNCHECKED_CAST")
fun OrderStatusProgress(label: String, step: Int, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text("$label ($step/$ORDER_STATUS_STEPS)", style = MaterialTheme.typography.labelLarge)
            LinearProgressIndicator(progress = { step / ORDER_STATUS_STEPS.toFloat() }, modifier = Modifier.fillMaxWidth())
        }
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
