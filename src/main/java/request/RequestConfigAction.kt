package request

import billing.ui.InvoiceListState
import billing.ui.PaymentListState
import billing.ui.SettlementListState
import app.order.DuplicateServicesState
import app.order.SubmissionState
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.a
import io.ktor.client.request.b
import io.ktor.client.request.c
import io.ktor.client.request.e
import io.ktor.client.request.f
import io.ktor.client.request.g
import io.ktor.client.request.h
import io.ktor.client.request.i
import io.ktor.client.request.j
import io.ktor.client.request.k
import io.ktor.client.request.l
import io.ktor.client.request.o
import io.ktor.http.URLBuilder
import io.ktor.http.auth.a

/**
 * Each instance acts as one function, chosen by branch. The argument must have the type that
 * branch casts to, or invoke throws ClassCastException.
 */
class RequestConfigAction(val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(param1: Any?): Any? {
        // Any branch outside 0..28 falls to the else case, which expects a DuplicateServicesState
        // and sets isLoading with no availableTemplates.
        when (branch) {
            // Branches 27 and 28 behave the same way.
            28 -> return (param1 as DuplicateServicesState).copy(submissionState = SubmissionState)
            27 -> return (param1 as DuplicateServicesState).copy(submissionState = SubmissionState)
            26 -> return a((param1 as MatchResult))
            25 -> return (param1 as SettlementListState).copy(isLoading = false, isRevalidating = false)
            24 -> return (param1 as SettlementListState).copy(isLoading = false)
            23 -> return (param1 as SettlementListState).copy(isLoading = true)
            // Branches 22 and 15 change no field, unlike the branches next to them.
            22 -> return (param1 as SettlementListState).copy()
            21 -> return (param1 as PaymentListState).copy(isLoading = false)
            20 -> return (param1 as PaymentListState).copy(isLoading = true)
            19 -> return (param1 as InvoiceListState).copy(invoiceLineItems = emptyList())
            18 -> return (param1 as InvoiceListState).copy(isLoading = false, isRevalidating = false)
            17 -> return (param1 as InvoiceListState).copy(isLoading = false)
            16 -> return (param1 as InvoiceListState).copy(isLoading = true)
            15 -> return (param1 as InvoiceListState).copy()
            14 -> return (param1 as InvoiceListState).copy(isDetailLoading = false)
            13 -> return (param1 as InvoiceListState).copy(isDetailLoading = true)
            // Branches 12 and 11 take a URLBuilder. Branches 10 down to 0 take an
            // HttpRequestBuilder.
            12 -> return a((param1 as URLBuilder))
            11 -> return b((param1 as URLBuilder))
            10 -> return b((param1 as HttpRequestBuilder))
            9 -> return j((param1 as HttpRequestBuilder))
            8 -> return e((param1 as HttpRequestBuilder))
            7 -> return c((param1 as HttpRequestBuilder))
            6 -> return k((param1 as HttpRequestBuilder))
            5 -> return f((param1 as HttpRequestBuilder))
            4 -> return h((param1 as HttpRequestBuilder))
            3 -> return l((param1 as HttpRequestBuilder))
            2 -> return o((param1 as HttpRequestBuilder))
            1 -> return i((param1 as HttpRequestBuilder))
            0 -> return g((param1 as HttpRequestBuilder))
            else -> return (param1 as DuplicateServicesState).copy(isLoading = true, availableTemplates = null)
        }
    }
}
