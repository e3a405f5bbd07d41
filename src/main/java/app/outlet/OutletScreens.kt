package app.outlet

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp

/** The outlet screens' composables that the lowered Java lambdas (ParamsInvoker) call statically. */
object OutletScreens {
    /** The outlet list's filters, in the order its chips show them. */
    @JvmField
    val filterOptions: List<app.order.FilterOption> = app.order.FilterOption.entries

    /**
     * One figure of an outlet summary (title, subtitle, showLabel, color, label, composer, changed):
     * the title over the subtitle in the given colour (Compose's packed colour value), and the label
     * under them when showLabel is set.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun statItem(title: String, subtitle: String, showLabel: Boolean, color: Long, label: String, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column {
                Text(title, style = MaterialTheme.typography.labelMedium, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Text(subtitle, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, color = Color(color.toULong()))
                if (showLabel) {
                    Text(label, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
                }
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The outlet setup's progress, [step] of [total]: the setup step bar. */
    @JvmStatic
    @Composable
    fun progressIndicator(step: Int, total: Int) = app.catalog.StepProgressBar(step, total)

    /** The "Tambah Outlet" card of the outlet list; a tap runs [onClick]. */
    @JvmStatic
    @Composable
    fun addOutletBanner(onClick: () -> Unit) = androidx.compose.material3.Card(onClick, androidx.compose.ui.Modifier.fillMaxWidth()) {
        androidx.compose.foundation.layout.Row(
            androidx.compose.ui.Modifier.padding(16.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.material3.Icon(app.ui.screens3.UiComposables.addIcon, null)
            Text("Tambah Outlet", androidx.compose.ui.Modifier.padding(start = 8.dp), fontWeight = FontWeight.SemiBold)
        }
    }

    /** The outlet list's search field over [query], its placeholder and icon ThemePresets' slots; edits go to [onQueryChange]. */
    @JvmStatic
    @Composable
    fun searchBar(query: String, onQueryChange: (String) -> Unit) = androidx.compose.material3.OutlinedTextField(
        value = query,
        onValueChange = onQueryChange,
        placeholder = { ThemePresets.highContrastTheme(androidx.compose.runtime.currentComposer, 0) },
        leadingIcon = { ThemePresets.largeTextTheme(androidx.compose.runtime.currentComposer, 0) },
        singleLine = true,
        modifier = androidx.compose.ui.Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    )
}
