/*
 * A single Function1 maps one UI state to an updated copy. The branch fixed at construction
 * selects both which state type is expected and which fields change. Each call casts its argument,
 * so a state of a type other than the one the branch expects throws ClassCastException.
 */
package request

import billing.ui.InvoiceListState
import billing.ui.PaymentListState
import billing.ui.SettlementListState
import app.order.DuplicateServicesState
import app.order.InitialStep

class RequestConfigAction(val branch: Int) : Function1<Any?, Any?> {
    override fun invoke(param1: Any?): Any? {
        // Any other branch falls to the else case, which expects a DuplicateServicesState
        // and sets isLoading and clears the error.
        when (branch) {
            // Branches 28 and 27 give the same result: each resets submissionState to InitialStep.
            28 -> return (param1 as DuplicateServicesState).copy(submissionState = InitialStep)
            27 -> return (param1 as DuplicateServicesState).copy(submissionState = InitialStep)
            // Branches 25 and 18 clear both isLoading and isRevalidating. Branches 24 and 17 clear
            // only isLoading and leave isRevalidating as it was.
            25 -> return (param1 as SettlementListState).copy(isLoading = false, isRevalidating = false)
            24 -> return (param1 as SettlementListState).copy(isLoading = false)
            23 -> return (param1 as SettlementListState).copy(isLoading = true)
            // Branches 22 and 15 copy with no changes, which gives a new instance equal to the
            // input.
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
            else -> return (param1 as DuplicateServicesState).copy(isLoading = true, error = null)
        }
    }
}
