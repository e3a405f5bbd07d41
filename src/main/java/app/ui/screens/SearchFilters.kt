package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.screens2.DashboardSectionsLowered

/** The order list's search field and status chips in the form lowered callers use (composer and changed flags last). */
object SearchFilters {
    /** The search field over [query]; edits go to [onQueryChange]. */
    @JvmStatic
    fun SearchBar(query: String, onQueryChange: (String) -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, changed) { OrderSearchField(query, onQueryChange, modifier) }

    /** The status chips, [selected] chosen; a tap hands the status to [onSelect]. */
    @JvmStatic
    fun FilterChips(selected: ItemListHolder, onSelect: (ItemListHolder) -> Unit, modifier: Modifier, composer: Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, changed) { StatusFilterRow(selected, onSelect, modifier) }
}
