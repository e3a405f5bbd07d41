package itemrows

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.Address
import app.customer.ui.CustomerScreenLambdas
import app.customer.ui.CustomerSlot
import app.customer.ui.DispatchAction

/**
 * One address of a customer: its label, street and recipient, with the first commit's edit icon (to
 * [onEdit]) and delete icon (to [onDelete]) beside them, each handing the address on through the first commit's
 * click (`DispatchAction`).
 */
class ItemRowContent(
    private val items: List<*>,
    private val kind: Int,
    private val onEdit: Function1<*, *>,
    private val onDelete: Function1<*, *>,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val address = items[index] as Address
        val body: @Composable () -> Unit = {
            Card(Modifier.fillMaxWidth()) {
                Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(address.label, fontWeight = FontWeight.SemiBold)
                        Text(address.streetAddress, style = MaterialTheme.typography.bodySmall)
                        address.recipientName?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    }
                    IconButton(onClick = DispatchAction(onEdit, address, 0) as () -> Unit) { CustomerSlot(CustomerScreenLambdas.editAddressLambda) }
                    IconButton(onClick = DispatchAction(onDelete, address, 1) as () -> Unit) { CustomerSlot(CustomerScreenLambdas.deleteAddressLambda) }
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
