package catalog

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The pickers' content type of a row: none, as a list's items default to. */
object CatalogRowTypes {
    @JvmField
    val OPTION: (Any?) -> Any? = { null }

    @JvmField
    val TAG: (Any?) -> Any? = { null }
}

/** A group's header over its rows: the group's name and how many rows it holds. */
class GroupHeaderContent(private val name: String, private val kind: Int, private val items: List<*>) :
    (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text("$name (${items.size})", Modifier.padding(vertical = 8.dp), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
