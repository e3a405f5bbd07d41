/*
 * Drives an order detail screen: each action from handleIntent runs a suspend helper that calls
 * the order, delivery, payment, photo or agent APIs and hands back a whole OrderDetailState, which
 * reduce then puts in place. loadOrder is the common end step: it fetches the detail, caches it
 * under a per-order key, falls back to that cache when the request fails, and derives item tier
 * names. Status changes and payments store the returned order in the orders cache, and these and
 * agent assignments mark its lists stale. Failures surface as the state's error field.
 */
package app.order

import app.mvi.BaseViewModel
import app.inventory.screen.AsyncActionTask
import app.mvi.UiEffect
import app.api.AgentApiClient
import app.api.AgentDto
import app.api.AgentTaskApiClient
import app.api.OrderApiClient
import app.api.OrderDeliveryApi
import app.api.OrderItemApiClient
import app.api.OrderPickupApi
import app.api.PaymentApiClient
import app.api.PhotoUploader
import app.api.UpdateOrderRequest
import app.cache.CacheTable
import app.cache2.OrdersCache
import app.config.EntityCacheStore
import app.model.Order
import app.result.Failure
import app.result.Success
import kotlinx.serialization.json.Json

class OrderDetailViewModel(
    private val orderApi: OrderApiClient,
    val orderItemApi: OrderItemApiClient,
    val paymentApi: PaymentApiClient,
    private val photoApi: PhotoUploader,
    private val pickupApi: OrderPickupApi,
    private val deliveryApi: OrderDeliveryApi,
    private val agentApi: AgentApiClient,
    private val agentTaskApi: AgentTaskApiClient,
    private val orderRepo: OrdersCache,
    private val cacheDao: EntityCacheStore
) : BaseViewModel<OrderDetailState, OrderAction, UiEffect>() {

    override fun initialState(): OrderDetailState = OrderDetailState()

    override fun handleIntent(intent: OrderAction) {
        when (intent) {
            is LoadOrder -> launch { val loaded = loadOrder(intent.orderId); reduce { loaded } }
            is Refresh -> launch { val loaded = loadOrder(intent.orderId); reduce { loaded } }
            is DismissSuccess -> {
                // The message is cleared at once so it goes away before the reload finishes.
                reduce { copy(successMessage = null) }
                launch { val loaded = loadOrder(intent.orderId); reduce { loaded } }
            }

            is TransitionStatus -> launch {
                val changed = transitionStatus(intent.orderId, intent.toStatus, intent.role, intent.notes, intent.rescheduledFor)
                reduce { changed }
            }

            // The conditions save through the first commit's batch save (AsyncActionTask kind 16): the order is read
            // again after it, and a refusal ends as the detail's error.
            is UpdateItemConditions -> launch(AsyncActionTask(this, intent.orderId, intent.updates, 16))

            is DismissItemConditions -> reduce { copy(error = null, successMessage = null) }

            is UploadPhoto -> launch {
                photoApi.uploadPhoto(intent.orderId, intent.fieldName, intent.imageBytes, "${intent.fieldName}.jpg", "image/jpeg")
                // The detail is read again so the new photo shows.
                val loaded = loadOrder(intent.orderId)
                reduce { loaded }
            }

            is LoadAvailableAgents -> {
                // The picker opens in a loading state with an empty list and remembers the task
                // type; loadAvailableAgents later fills the list onto whatever the state is by
                // then.
                reduce { copy(isLoadingAgents = true, availableAgents = emptyList(), agentPickerTaskType = intent.taskType) }
                launch { val agents = loadAvailableAgents(); reduce { agents } }
            }

            is AssignAgent -> launch {
                val assigned = assignAgent(intent.orderId, intent.agent, intent.taskType)
                reduce { assigned }
            }

            is DismissAgentPicker -> reduce { copy(availableAgents = emptyList(), isLoadingAgents = false) }

            is RecordPayment -> launch {
                // recordPayment reports a failure only by writing the state's error, so it is read
                // back before the reload, whose fresh state would otherwise drop it; with no
                // loaded order nothing is sent.
                recordPayment(intent.orderId, currentState.order ?: return@launch, intent.amount)
                val paymentError = currentState.error
                // The detail is read again so the payment shows.
                val loaded = loadOrder(intent.orderId)
                // A payment error takes precedence over an error from the reload.
                reduce { loaded.copy(error = paymentError ?: loaded.error) }
            }

            is DismissError -> reduce { copy(error = null) }
        }
    }

    /** Reads the order again (the detail's Retry). */
    fun retry(orderId: String) = handleIntent(Refresh(orderId))

    /** Sets one item's quantity (its subtotal and total follow), then reads the order again. */
    fun updateItemQuantity(orderId: String, itemId: String, quantity: Int) = launch {
        // The item is looked up among the currently loaded items; an unknown id sends nothing.
        val item = currentState.items.firstOrNull { it.id == itemId } ?: return@launch
        // Subtotal is unit price times the new quantity, e.g. 2.5 × 4 = 10.0, and it is sent in
        // both of the request's last two amount fields.
        val subtotal = item.unitPrice * quantity
        orderItemApi.updateOrderItem(itemId, app.api.UpdateOrderItemRequest(quantity, item.unitPrice, subtotal, subtotal))
        val loaded = loadOrder(orderId)
        reduce { loaded }
    }

    /** Records the loaded order's unpaid rest as a cash payment. */
    fun markAsPaid() {
        val order = currentState.order ?: return
        // The amount is the grand total less the paid amount, as a Long, e.g. 120 − 45 = 75; once
        // recordPayment adds it back, the paid amount reaches the total and the status becomes
        // paid.
        handleIntent(RecordPayment(order.id, (order.grandTotal - order.paidAmount).toLong(), "cash", order.id))
    }

    /** Cancels the loaded order. */
    fun cancelOrder() {
        val order = currentState.order ?: return
        // The cancel goes through the same validation and cancel-delivery route as any
        // TransitionStatus to CANCELLED.
        handleIntent(TransitionStatus(order.id, OrderStatus.CANCELLED, "cashier"))
    }

    /**
     * Unknown keys are ignored, so a response or cached entry carrying fields the DTO lacks still
     * decodes.
     */
    val json = Json {
        ignoreUnknownKeys = true
    }

    // ─── Load ───

    private suspend fun loadOrder(orderId: String): OrderDetailState {
        // The same key is written on success and read on failure, so each order has one cached
        // detail.
        val cacheKey = "order_detail:$orderId"
        val result = orderApi.getOrderDetail(orderId)
        val response = when (result) {
            is Success -> {
                // Cache on success
                try {
                    // Encoding or cache-write errors are swallowed, so a caching problem never
                    // hides a good response.
                    val jsonStr = json.encodeToString(
                        app.api.OrderDetailResponse.serializer(), result.value
                    )
                    // The entry's lifetime is the orders table TTL in milliseconds.
                    cacheDao.putEntry(CacheTable.ORDERS.ttl.inWholeMilliseconds, cacheKey, jsonStr)
                } catch (_: Exception) {}
                result.value
            }
            is Failure -> {
                // Try cache on failure
                val cached = cacheDao.getJsonData(cacheKey)
                // A cached detail that is present and decodable is used exactly like a fresh one;
                // a missing or unreadable entry ends in an error state with the request's message
                // or a generic one.
                if (cached != null) {
                    try {
                        json.decodeFromString<app.api.OrderDetailResponse>(cached)
                    } catch (_: Exception) {
                        return OrderDetailState(
                            isLoading = false, error = result.error.message ?: "Failed to load order"
                        )
                    }
                } else {
                    return OrderDetailState(
                        isLoading = false, error = result.error.message ?: "Failed to load order"
                    )
                }
            }
        }

        // Build item-level delivery tier info
        val order = response.order
        // Tiers are indexed by id; each item takes its own tier's name, else the order's default
        // tier name, else "Regular", so an item whose tier id is absent from the list falls back
        // the same way as one with none.
        val tiers = response.deliveryTiers.associateBy { it.id }
        val orderDefaultTier = order.deliveryTierId?.let { tiers[it] }
        val itemTierNames = mutableMapOf<String, String>()
        for (item in response.items) {
            val tier = if (item.deliveryTierId != null) tiers[item.deliveryTierId] else null
            itemTierNames[item.id] = tier?.name ?: (orderDefaultTier?.name ?: "Regular")
        }

        return OrderDetailState(
            order = order,
            items = response.items,
            customer = response.customer,
            deliveryTier = orderDefaultTier,
            itemTierNames = itemTierNames,
            timeline = response.timeline,
            payments = response.payments,
            photos = response.photos,
            delivery = response.delivery,
            pickup = response.pickup,
            isLoading = false
        )
    }

    // ─── Transition actions ───

    private suspend fun transitionStatus(
        orderId: String, toStatus: String, role: String, notes: String?, rescheduledFor: kotlinx.datetime.Instant? = null
    ): OrderDetailState {
        // Client-side transition validation
        val check = app.StateMachine.validateOrderTransition(currentState.order?.status, toStatus)
        // A rejected transition changes only the error and makes no request.
        if (!check.valid) {
            return currentState.copy(error = check.error)
        }

        val body = TransitionRequest(
            toStatus = toStatus, role = role, notes = notes, rescheduledFor = rescheduledFor
        )

        // Route to appropriate endpoint based on toStatus
        val result = when (toStatus) {
            // IN_PROGRESS, and any status not listed below, goes through the pickup endpoint with
            // the full request body.
            OrderStatus.IN_PROGRESS -> orderApi.pickupOrder(orderId, body)
            OrderStatus.DELIVERED -> deliveryApi.deliverOrder(orderId, body)
            // Notes shorter than three characters, or none, are replaced, e.g. "ok" becomes
            // "Cancelled by admin"; the transition body itself is not sent on this route.
            OrderStatus.CANCELLED -> {
                // Reason is required for delivery cancel (min 3 chars)
                val reason = notes?.takeIf { it.length >= 3 } ?: "Cancelled by admin"
                deliveryApi.cancelDelivery(
                    orderId,
                    CancelDeliveryRequest(
                        reason = reason, cancelledBy = role, updatedInventory = false
                    )
                )
            }
            // Without a requested time the reschedule is sent for the current instant, and missing
            // notes go as an empty string.
            OrderStatus.RESCHEDULED -> deliveryApi.rescheduleDelivery(
                orderId, RescheduleDeliveryRequest(
                    rescheduledFor = body.rescheduledFor ?: kotlinx.datetime.Clock.System.now(),
                    notes = notes ?: ""
                )
            )
            else -> orderApi.pickupOrder(orderId, body) // fallback
        }

        return when (result) {
            is Success -> {
                // The changed order is stored and the lists marked stale before the reload, which
                // then carries a message built with formatStatus.
                orderRepo.invalidateLists()
                orderRepo.putItem(result.value, result.value.id)
                loadOrder(orderId).copy(
                    successMessage = "Status changed to ${formatStatus(toStatus)}"
                )
            }
            is Failure -> currentState.copy(error = result.error.message)
        }
    }

    // ─── Payment ───

    suspend fun recordPayment(
        orderId: String, order: Order, amount: Long
    ) {
        val currentPaid = order.paidAmount
        val totalDue = order.grandTotal
        val newPaid = currentPaid + amount
        // The amount is added to the paid amount of the order passed in, and the order counts as
        // paid once the sum reaches the grand total: 50 paid + 70 against 100 gives 120 and
        // "paid", while 50 + 30 gives 80 and "partially_paid".
        val newStatus = if (newPaid >= totalDue) "paid" else "partially_paid"

        val result = orderApi.updateOrder(orderId, UpdateOrderRequest(
            paidAmount = newPaid, paymentStatus = newStatus
        ))
        // Nothing is returned: success updates the cache, and failure sets the state's error,
        // which the RecordPayment handler reads back.
        when (result) {
            is Success -> {
                orderRepo.putItem(result.value, result.value.id)
                orderRepo.invalidateLists()
            }
            is Failure -> reduce { copy(error = result.error.message ?: "Failed to record payment") }
        }
    }

    // ─── Agent assignment ───

    private suspend fun loadAvailableAgents(): OrderDetailState {
        // Only online, active agents are listed, the first 50.
        val result = agentApi.getOnlineAgents()
        // A failure only ends the loading flag, leaving the list as it is, which
        // LoadAvailableAgents had emptied.
        return when (result) {
            is Success -> currentState.copy(
                availableAgents = result.value.data,
                isLoadingAgents = false
            )
            is Failure -> currentState.copy(isLoadingAgents = false)
        }
    }

    private suspend fun assignAgent(
        orderId: String, agent: AgentDto?, taskType: String
    ): OrderDetailState {
        // A null agent sends the task with no assignee, and the success message then says "agent".
        val result = agentTaskApi.assignTask(
            AssignTaskRequest(
                type = taskType,
                orderId = orderId,
                assignedTo = agent?.id
            )
        )
        return when (result) {
            is Success -> {
                // Only the lists are marked stale here; the order itself comes from the reload.
                orderRepo.invalidateLists()
                loadOrder(orderId).copy(
                    successMessage = "Task '$taskType' assigned to ${agent?.fullName ?: "agent"}"
                )
            }
            is Failure -> currentState.copy(error = result.error.message)
        }
    }

    // ─── Helpers ───

    companion object {
        /**
         * Splits on underscores and capitalises each word's first letter, e.g. "partially_paid"
         * becomes "Partially Paid"; other letters keep their case.
         */
        fun formatStatus(status: String): String =
            status.split("_").joinToString(" ") { word ->
                word.replaceFirstChar { it.uppercase() }
            }
    }
}
