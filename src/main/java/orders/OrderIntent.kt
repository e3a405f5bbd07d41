package orders

import app.mvi.UiIntent

/** Intents that name an order by its id (IntentLambda sends OpenOrder to the order's view model). */
sealed class OrderIntent : UiIntent {
    /** Open the order [orderId]. */
    data class OpenOrder(val orderId: String) : OrderIntent()
}
