@file:JvmName("ComposeScreensFns")

package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Tune
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.model.ProviderOutlet
import app.receipt.sectionTitle

// Icons the screens and the navigation read by getter.

fun getInventoryIcon(): ImageVector = Icons.Filled.Inventory

fun getPeopleIcon(): ImageVector = Icons.Filled.People

fun getSearchIcon(): ImageVector = Icons.Filled.Search

fun searchIcon(): ImageVector = Icons.Filled.Search

fun getArrowBackIcon(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack

fun getRefreshIcon(): ImageVector = Icons.Filled.Refresh

fun getMoreVertIcon(): ImageVector = Icons.Filled.MoreVert

fun getTuneIcon(): ImageVector = Icons.Filled.Tune

/** A label and its value on one row. */
@androidx.compose.runtime.Composable
fun LabelValueRow(label: String, value: String) = app.ui.components.LabelValueRow(label, value)


/** A selectable item, marked while [selected]. */
@androidx.compose.runtime.Composable
fun SelectableItem(label: String, selected: Boolean, onClick: () -> Unit) = app.ui.components.SelectableOption(label, selected, onClick)
/** A card holding a titled section. */
@Composable
fun SectionCard(title: String, content: @Composable () -> Unit) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) { sectionTitle(title, content) }
    }
}

/** The outlets under [title], one row each; a tapped row hands its outlet to [onSelect]. */
@Composable
@Suppress("UNCHECKED_CAST")
fun OutletList(outlets: List<*>, title: String, onSelect: Function1<*, *>, modifier: Modifier) {
    val select = onSelect as (Any?) -> Unit
    Column(modifier.fillMaxWidth()) {
        Text(title, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
        outlets.forEach { outlet ->
            Text(
                (outlet as? ProviderOutlet)?.name ?: outlet.toString(),
                Modifier.fillMaxWidth().clickable { select(outlet) }.padding(vertical = 12.dp),
                style = MaterialTheme.typography.bodyLarge,
            )
            HorizontalDivider()
        }
    }
}
/** The debit and credit totals row ([accounts.TotalRow]), lowered (accounts.PairedAction). */
fun totalsRow(totalDebit: Double, totalCredit: Double, composer: androidx.compose.runtime.Composer, changed: Int) =
    DashboardSectionsLowered.run(composer, changed) { accounts.TotalRow(totalDebit, totalCredit) }

/** A statement figure with its margin on the given background ([AmountRow]), lowered (accounts.LabeledValueAction); bit 2 of [default] leaves the margin out. */
fun labeledValue(title: String, amount: Double, margin: Double?, color: Long, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) =
    DashboardSectionsLowered.run(composer, changed) {
        AmountRow(title, amount, if (default and 4 != 0) null else margin, androidx.compose.ui.graphics.Color(color.toULong()))
    }

/** An outlet as a choice: its name over its address, marked while [selected]; a tap runs [onClick]. */
@Composable
fun OutletItem(outlet: ProviderOutlet, selected: Boolean, onClick: () -> Unit) {
    androidx.compose.foundation.layout.Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        androidx.compose.material3.RadioButton(selected = selected, onClick = onClick)
        Column {
            Text(outlet.name)
            Text(outlet.addressLine, style = MaterialTheme.typography.bodySmall)
        }
    }
}
