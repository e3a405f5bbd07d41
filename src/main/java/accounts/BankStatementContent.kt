/*
 * Builds a bank statement screen as a scrolling lazy column inside the scaffold padding. Its
 * single item is a full-width card that wraps SummaryCard. The balance figures pass straight
 * through to that card, and the transaction count shown there is the size of the mutations list.
 */
package accounts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ledger.BookSummary

@Composable
fun BankStatementContent(
    innerPadding: PaddingValues,
    bookEntries: ArrayList<*>,
    bookSummary: BookSummary,
    openingBalance: Double,
    mutations: ArrayList<*>,
    onSelect: (String) -> Unit,
    totalDebit: Double,
    totalCredit: Double,
    netChange: Double,
    closingBalance: Double,
    headerStyle: MutableState<*>,
    rowStyle: MutableState<*>
) {
    // The scaffold insets are applied first, then a 16 dp horizontal margin. The 12 dp spacing
    // separates items, and the 40 dp bottom content padding leaves room below the last one.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(innerPadding).padding(horizontal = 16f.dp),
        verticalArrangement = Arrangement.spacedBy(12f.dp),
        contentPadding = PaddingValues(top = 8f.dp, bottom = 40f.dp)
    ) {
        item {
            Card(modifier = Modifier.fillMaxWidth()) {
                // SummaryCard is a ColumnScope extension, so it can only be called from column
                // content such as this Card's body.
                SummaryCard(
                    openingBalance = openingBalance,
                    totalDebit = totalDebit,
                    totalCredit = totalCredit,
                    netChange = netChange,
                    closingBalance = closingBalance,
                    transactionCount = mutations.size
                )
            }
        }
    }
}
