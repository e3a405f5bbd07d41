package app.ui.items

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import accounts.AccountNode
import receipt.CurrencyFormatter.formatRupiahDouble

/** The invoice list's content type of an entry: none, as a list's items default to. */
object ItemTypeSelector {
    @JvmField
    val LIST_ITEM: (Any?) -> Any? = { null }
}

/** Under an account section: the section's total balance. */
class GroupFooterContent(private val type: String, private val kind: Int, private val accounts: List<*>) :
    (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            val total = accounts.map { it as AccountNode }.filterNot { it.excluded }.sumOf { it.balance }
            Text(
                "Total $type: " + formatRupiahDouble(total),
                Modifier.fillMaxWidth().padding(vertical = 8.dp),
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.SemiBold,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
