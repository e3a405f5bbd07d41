package app.services.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.stocktake.StocktakeCascadeHandler
import app.ui.screens2.DashboardSectionsLowered

/** Composables of the service selection, as lowered callers (app.form.ComposableLambda) call them. */
object ServiceComposables {
    /** The note that [duplicateCount] of the [selectedCount] selected services already exist; "Tutup" runs [onDismiss]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun DuplicateServicesNotice(selectedCount: Int, duplicateCount: Int, changed: Int, onDismiss: Function0<*>, composer: u0.n_2) =
        DashboardSectionsLowered.run(composer, 0) {
            Card(Modifier.fillMaxWidth().padding(16.dp)) {
                Row(Modifier.fillMaxWidth().padding(12.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                    Text("$duplicateCount dari $selectedCount layanan terpilih sudah ada", Modifier.weight(1f))
                    TextButton(onClick = { onDismiss() }) { Text("Tutup") }
                }
            }
        }

    /** A chip showing [item]'s label, marked when [selected]; a tap runs [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SelectableItemChip(item: StocktakeCascadeHandler?, selected: Boolean, onClick: Function0<*>, modifier: Modifier?, composer: u0.n_2, changed: Int) =
        DashboardSectionsLowered.run(composer, 0) {
            FilterChip(selected, { onClick() }, { Text(item?.label ?: "") }, modifier ?: Modifier)
        }
}
