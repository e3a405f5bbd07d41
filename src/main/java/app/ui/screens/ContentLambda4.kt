package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import u0.b1_2

/**
 * Merged list-item lambda (scope, composer, changed). Kind 1 is the order list's summary row
 * (OrderListContent): the label, the count and the total side by side.
 */
class ContentLambda4(
    private val count: Int?,
    private val label: b1_2,
    private val total: b1_2,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val body: @Composable () -> Unit = {
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text("${label.value ?: ""}", style = MaterialTheme.typography.titleSmall)
                Text("${count ?: 0}", style = MaterialTheme.typography.bodyMedium)
                Text("${total.value ?: ""}", fontWeight = FontWeight.SemiBold)
            }
        }
        (body as (Composer, Int) -> Unit)(p2 as Composer, 0)
        return Unit
    }
}
