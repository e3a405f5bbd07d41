/*
 * Its single constructor fixes caseIndex at 0, so invoke always runs the checkout step. That step
 * trims primaryState's text, joins "+62" with secondaryState's text, and passes both to
 * CommonUtils.createCheckoutStep along with the stored ids, API client, repository and states. It
 * clears busyState once that suspend call returns.
 */
package app.ui.screens

import app.api.CustomerApiClient
import app.api.CustomerDto
import app.cache2.CustomerRepository
import app.cache2.OrdersCache
import app.model.ProviderOutlet as OrderSource
import app.pagination.PaginatedApiResponse
import app.result.Failure
import app.result.Success
import app.ui.screens.CommonUtils
import java.util.concurrent.CancellationException

// Suspend block that either submits a checkout step (case 0) or loads the orders list (case 1).
class LoadOrdersCoroutine : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    val caseIndex: Int
    val repository: CustomerRepository
    /**
     * Typed Any but set only to the CustomerApiClient passed in, and cast back to it when the step
     * runs.
     */
    val source: Any
    val primaryState: u0.b1_2
    val secondaryState: u0.b1_2
    val loadingState: u0.b1_2
    val ordersState: u0.b1_2
    val refreshingState: u0.b1_2
    val busyState: u0.b1_2
    lateinit var referenceId: String
    lateinit var referenceCode: String

    constructor(
        primaryState: u0.b1_2,
        secondaryState: u0.b1_2,
        referenceId: String,
        referenceCode: String,
        customerApi: CustomerApiClient,
        repository: CustomerRepository,
        loadingState: u0.b1_2,
        ordersState: u0.b1_2,
        refreshingState: u0.b1_2,
        busyState: u0.b1_2,
    ) {
        caseIndex = 0
        this.primaryState = primaryState
        this.secondaryState = secondaryState
        this.referenceId = referenceId
        this.referenceCode = referenceCode
        source = customerApi
        this.repository = repository
        this.loadingState = loadingState
        this.ordersState = ordersState
        this.refreshingState = refreshingState
        this.busyState = busyState
    }

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        // Case 1 (loading the orders list), which nothing constructs, stands in [LoadOrdersCoroutineRest].
        when (caseIndex) {
            // Any other caseIndex value would match no branch and return without doing anything.
            0 -> invokeSuspendCreateCheckoutStep()
        }
    }

    private suspend fun invokeSuspendCreateCheckoutStep() {
        // Throws if the state holds anything but a String. Trimming turns "  ab " into "ab".
        val searchText = (primaryState.value as String).trim()
        // The phone text goes to concatPair untrimmed, unlike the first field.
        val phoneText = CommonUtils.concatPair("+62", secondaryState.value as String)
        CommonUtils.createCheckoutStep(
            referenceId,
            referenceCode,
            source as CustomerApiClient,
            repository,
            loadingState,
            ordersState,
            primaryState,
            secondaryState,
            refreshingState,
            searchText,
            phoneText,
        )
        // Reached only when createCheckoutStep returns normally. If it throws, including on
        // cancellation, busyState keeps its value.
        busyState.value = false
    }
}
