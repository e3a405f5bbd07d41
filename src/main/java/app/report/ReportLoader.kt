/*
 * Loads orders and then payments into Compose state, and feeds channel values into an animation
 * helper. loadOrders sets the loading flag, runs the two requests one after the other, and clears
 * the flag when both are handled. Each request replaces its list only on success. On failure it
 * prints the error, and the list keeps its previous contents. animateQueuedValues drains a channel
 * and launches one animation coroutine in the receiver scope per value it keeps.
 */
package app.report

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import app.data.Session
import app.data.fetchPage
import app.model.Order
import app.model.Payment
import app.network.OrderClient
import app.network.PaymentClient
import app.result.Failure
import app.result.Success
import app.ui.components.animateUpdate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

// Fetch orders and payments; failures are only logged
suspend fun loadOrders(
    orderClient: OrderClient,
    session: Session,
    paymentClient: PaymentClient,
    isLoading: MutableState<Boolean>,
    orders: MutableState<List<Order>>,
    payments: MutableState<List<Payment>>,
) {
    isLoading.value = true
    // The orders request gets 200, the active outlet id and null. The payments request below uses
    // a page size of 200 too.
    when (val result = orderClient.fetchOrders(200, session.activeOutletId, null)) {
        is Success -> orders.value = result.data.items
        is Failure -> println("DailyReport: gagal memuat pesanan: ${result.error.message}")
    }

    when (val result = paymentClient.fetchPage(size = 200)) {
        is Success -> payments.value = result.data.items
        is Failure -> println("DailyReport: gagal memuat pembayaran: ${result.error.message}")
    }
    // This is reached whether the results were successes or failures, so the flag still clears
    // when both requests fail.
    isLoading.value = false
}

// When several values are queued, only the newest one is passed on
suspend fun <T> CoroutineScope.animateQueuedValues(
    updates: Channel<T>,
    animatable: Animatable<Float, AnimationVector1D>,
    isAnimating: MutableState<Boolean>,
    displayedValue: MutableState<T>,
) {
    for (value in updates) {
        // At most one extra buffered value is taken per loop. With 1, 2 and 3 queued, 1 is
        // received and 2 replaces it. Then 3 arrives on the next loop, so 1 is never animated.
        val latest = updates.tryReceive().getOrNull() ?: value
        // The launch is not awaited, so several animations on the same animatable and state can
        // run at once.
        launch {
            animateUpdate(latest, animatable, isAnimating, displayedValue)
        }
    }
}
