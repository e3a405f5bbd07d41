package app.report

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.FiscalPeriod
import app.model.Invoice
import app.model.InvoiceLineItem
import app.ui.screens.TitleValueRow
import receipt.CurrencyFormatter.formatRupiahDouble as formatAmount

/** The report's period, the source of [InvoiceActionContent]'s period list. */
typealias ReportData = FiscalPeriod

/**
 * The list items of [InvoiceActionContent]'s period form: [ReportLazyColumnBuilder]'s period layout
 * (kind 0), with [data] its history rows and [items] its amounts.
 */
@Suppress("UNCHECKED_CAST")
fun InvoiceListItems(source: ReportData, data: ArrayList<Any?>, items: ArrayList<Any?>, amount: Double): LazyListScope.() -> Unit =
    ReportLazyColumnBuilder(source, data as ArrayList<String>, items as ArrayList<Double>, amount)

/**
 * The list items of [InvoiceActionContent]'s invoice form: the total [amount], then a card an
 * invoice; a tapped card opens the line [items] below it, its index held in [callback] (-1: none).
 */
fun InvoiceListItems(amount: Double, data: List<Invoice>, items: List<Any?>, callback: MutableState<Long>): LazyListScope.() -> Unit = {
    item(content = AmountItemContent(amount, 2))
    itemsIndexed(data, key = { _, invoice -> invoice.id }) { i, invoice ->
        val index = i.toLong()
        Card(Modifier.fillMaxWidth().clickable { callback.value = if (callback.value == index) -1L else index }) {
            Column(Modifier.padding(16.dp)) {
                TitleValueRow(invoice.invoiceNumber, formatAmount(invoice.totalAmount))
                TitleValueRow("Jatuh tempo ${invoice.dueDate}", invoice.status.toString())
                if (callback.value == index) {
                    items.filterIsInstance<InvoiceLineItem>().forEach { TitleValueRow("${it.description} × ${it.quantity}", formatAmount(it.amount)) }
                }
            }
        }
    }
}
