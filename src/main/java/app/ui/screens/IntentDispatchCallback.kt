/*
 * Maps caseId to one fixed order action and sends it to the view model's handleIntent on each
 * invoke; ids 0 to 2 send the three order actions.
 */
package app.ui.screens

import app.order.LoadAvailableAgents
import app.order.OrderActionFirst
import app.order.OrderActionSecond
import app.order.OrderActionThird
import app.order.OrderDetailViewModel
import kotlin.jvm.functions.Function0

class IntentDispatchCallback(val intentSender: OrderDetailViewModel, val caseId: Int) : Function0<Unit> {
    override fun invoke() {
        when (caseId) {
            0 -> intentSender.handleIntent(OrderActionFirst)
            1 -> intentSender.handleIntent(OrderActionSecond)
            2 -> intentSender.handleIntent(OrderActionThird)
            // Id 3 loads agents for pickup; every other id loads them for delivery.
            3 -> intentSender.handleIntent(LoadAvailableAgents("pickup"))
            else -> intentSender.handleIntent(LoadAvailableAgents("delivery"))
        }
    }
}
