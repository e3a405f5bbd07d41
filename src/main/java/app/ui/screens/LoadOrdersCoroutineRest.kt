package app.ui.screens

import app.api.CustomerDto
import app.cache2.CustomerRepository
import app.cache2.OrdersCache
import app.model.ProviderOutlet as OrderSource
import app.pagination.PaginatedApiResponse
import app.result.Failure
import app.result.Success
import app.ui.screens.CommonUtils
import java.util.concurrent.CancellationException

/**
 * Case 1 of [LoadOrdersCoroutine] (loading the orders list), which nothing in the tree constructs,
 * moved here unchanged: it reads `CustomerRepository.getCustomers`, `OrdersCache.observeOrders` and
 * `OrderListCollector`, which stand nowhere in the build (see README, "Files left out").
 */
class LoadOrdersCoroutineRest : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    val repository: CustomerRepository
    val source: Any
    val primaryState: u0.b1_2
    val secondaryState: u0.b1_2
    val loadingState: u0.b1_2
    val ordersState: u0.b1_2
    val refreshingState: u0.b1_2
    val busyState: u0.b1_2

    constructor(
        repository: CustomerRepository,
        ordersCache: OrdersCache,
        primaryState: u0.b1_2,
        secondaryState: u0.b1_2,
        loadingState: u0.b1_2,
        ordersState: u0.b1_2,
        refreshingState: u0.b1_2,
        busyState: u0.b1_2,
    ) {
        this.repository = repository
        source = ordersCache
        this.primaryState = primaryState
        this.secondaryState = secondaryState
        this.loadingState = loadingState
        this.ordersState = ordersState
        this.refreshingState = refreshingState
        this.busyState = busyState
    }

    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) = invokeSuspendLoadOrders()

    private suspend fun invokeSuspendLoadOrders() {
        try {
            // Clears any earlier error message first, so a retry starts without one.
            primaryState.value = null
            val selected = secondaryState.value as OrderSource?
            val selectedId = selected?.id
            val customerNames = LinkedHashMap<String, String>()
            // Only page 1 with 100 entries is read, so customers beyond that get no entry in
            // customerNames.
            val response = repository.getCustomers(1, 100)
            if (response is Success) {
                for (customer in ((response.value as PaginatedApiResponse<*>).items as List<CustomerDto>)) {
                    // A repeated id overwrites the earlier name, so the last one in the page wins.
                    customerNames.put(customer.id, customer.fullName)
                }
            } else if (response !is Failure) {
                throw NoWhenBranchMatchedException()
            }
            val ordersFlow = (source as OrdersCache).observeOrders(selectedId)
            // collect suspends until the flow ends, so on the success path the flags are left to
            // OrderListCollector.
            ordersFlow.collect(
                OrderListCollector(loadingState, customerNames, ordersState, refreshingState, busyState, primaryState),
            )
        } catch (e: CancellationException) {
            // Rethrown so that cancellation ends the coroutine instead of becoming an error
            // message.
            throw e
        } catch (e: Exception) {
            // A null message falls back to fixed text, and all three flags below are set to false.
            val errorMsg = e.message ?: "Failed to load orders"
            primaryState.value = errorMsg
            refreshingState.value = false
            busyState.value = false
            loadingState.value = false
        }
    }
}
