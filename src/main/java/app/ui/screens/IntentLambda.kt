package app.ui.screens

import orders.OrderIntent
import app.order.OrderViewModel

/**
 * Kind 0 sends LoadOrder for the route, and any other kind sends OpenOrder. Both go through
 * handleIntent.
 */
internal class IntentLambda(private  val navigator: OrderViewModel,private val route: String,private val kind:Int) : Function0<Unit> {
    override fun invoke() {
        when(kind){
            0-> {
                val intent = OrderIntent.LoadOrder(route)
                navigator.handleIntent(intent)
            }
            else-> {
                val intent = OrderIntent.OpenOrder(route)
                navigator.handleIntent(intent)

            }
        }
    }
}
