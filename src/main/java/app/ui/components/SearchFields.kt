package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.OrderSearchField

/** The lists' search field (OrderSearchField) as its lowered callers call it: query, onQueryChange, modifier, placeholder, composer, changed. */
object SearchFields {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun SearchField(query: String, onQueryChange: Function1<*, *>, modifier: Modifier?, placeholder: String?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            OrderSearchField(query, onQueryChange as (String) -> Unit,
                modifier ?: Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
