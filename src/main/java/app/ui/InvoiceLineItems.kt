package app.ui

import app.api.InvoiceLineItemApi
import app.data.fetchPageWhere
import app.model.InvoiceLineItem
import app.result.Failure
import app.result.Result2
import app.result.Success

/** One page of one invoice's line items: `GET /api/v1/invoice_line_items?invoice_id=&page=&limit=&sort=`. */
suspend fun AppComponents.fetchInvoiceLineItems(
    api: InvoiceLineItemApi,
    invoiceId: String,
    page: Int,
    perPage: Int,
    orderBy: String,
    ascending: Boolean,
): Result2<List<InvoiceLineItem>> =
    when (val r = api.fetchPageWhere(mapOf("invoice_id" to invoiceId), page, perPage, orderBy, ascending)) {
        is Success -> Success(r.value.data)
        is Failure -> r
    }
