package app.staff

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import app.ui4.EmptyEmployeeState
import app.ui4.InputField
import app.ui4.SearchBar

/** The staff list's search field over [query]; each edit goes to [onQueryChange]. */
@Composable
fun StaffSearchBar(query: String, onQueryChange: (String) -> Unit) = SearchBar(query, onQueryChange)

/** The staff list's role chips, [filter] (null: every role) marked; a tap hands the chip's role to [onFilterChange]. */
@Composable
fun StaffFilterBar(filter: String?, onFilterChange: (String?) -> Unit) = InputField(filter, onFilterChange)

/** What the staff list shows while it has no one. */
@Composable
fun StaffEmptyState() = EmptyEmployeeState()

/** The fixed parts of the staff list. */
object StaffListLabels {
    /** The bar over the list while rows are being picked. */
    val selectionBar: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(
            "Pilih karyawan",
            modifier = Modifier.fillMaxWidth().background(AccentPalette.primaryLight).padding(16.dp, 12.dp),
            style = MaterialTheme.typography.titleSmall
        )
    }
}
