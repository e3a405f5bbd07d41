/*
 * Turns a route string into an order intent for OrderViewModel when invoked: kind 0 sends
 * LoadOrder2, any other kind OrderIntent.OpenOrder.
 */
package app.ui.screens

import orders.OrderIntent
import app.order.LoadOrder2
import app.order.OrderViewModel

internal class IntentLambda(private  val navigator: OrderViewModel,private val route: String,private val kind:Int) : Function0<Unit> {
    override fun invoke() {
        when(kind){
            0-> {
                val intent = LoadOrder2(route)
                navigator.handleIntent(intent)
            }
            else-> {
                val intent = OrderIntent.OpenOrder(route)
                navigator.handleIntent(intent)

            }
        }
    }
}
