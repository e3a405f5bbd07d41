package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens2.DashboardSectionsLowered

/**
 * The screens that LazyItemLambda2 (Kotlin) calls as `ComposeScreensKt2.member`: Kotlin code cannot name
 * the facade of that name (app/ui/screens2/ComposeScreens2.kt), whose Java callers keep it.
 */
object ComposeScreensKt2 {
    /** A journal list row (number and date, description and debit total, type and status), lowered; a tap runs [onClick]. */
    @JvmStatic
    fun journalEntryItem(item: accounts.JournalItem, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        DashboardSectionsLowered.run(composer, changed) {
            Card(Modifier.fillMaxWidth().clickable { onClick() }) {
                Column(Modifier.padding(12.dp)) {
                    TitleValueRow(item.number, item.date)
                    TitleValueRow(item.description, receipt.CurrencyFormatter.formatRupiahDouble(item.totalDebit))
                    TitleValueRow(item.type, item.status)
                }
            }
        }
}
