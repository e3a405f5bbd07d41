/*
 * Three section composables, each a full-width column padded by 16dp and run through
 * DashboardSectionsLowered.run with the given composer. The first shows category chips that report
 * a tap, the second a payment's method and amount with a button, and the third an account's name
 * and email with a text button. The changed flags are never read, and each callback is handed on
 * without wrapping.
 */
package sections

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
import androidx.compose.material3.FilterChip
import catalog.CategoryState
import profile.AccountState
import uistate.PaymentState

/** The categories as chips; a tap hands the category to [onSelect] (ActionLambda3 kind 20). */
@Suppress("UNUSED_PARAMETER")
fun CategorySection(state: CategoryState, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // A chip is marked when its category equals state.selected, so a selected value
            // missing from the list marks none. Each chip's label is the category itself.
            state.categories.forEach { category ->
                FilterChip(selected = category == state.selected, onClick = { onSelect(category) }, label = { Text(category) })
            }
        }
    }

/** A payment's method and amount with a button (ActionLambda3 kind 21). */
@Suppress("UNUSED_PARAMETER")
fun PaymentSection(state: PaymentState, onClick: () -> Unit, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(state.method, fontWeight = FontWeight.SemiBold)
            // The amount is shown through toString, with no number or currency formatting.
            Text(state.amount.toString())
            // The button only calls onClick, so the caller decides what the payment does.
            Button(onClick) { Text("Bayar") }
        }
    }

/** The account's name and email with a button (ActionLambda3 kind 23). */
@Suppress("UNUSED_PARAMETER")
fun AccountSection(state: AccountState, onClick: () -> Unit, composer: Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, 0) {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text(state.name, fontWeight = FontWeight.SemiBold)
            Text(state.email, style = MaterialTheme.typography.bodySmall)
            // A TextButton rather than a Button, so the edit action is drawn lighter than the
            // payment one.
            TextButton(onClick) { Text("Ubah") }
        }
    }
