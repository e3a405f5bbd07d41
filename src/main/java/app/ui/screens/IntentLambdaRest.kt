package app.ui.screens

import orders.OrderIntent
import app.order.OrderViewModel

/**
 * The kinds of [IntentLambda] other than 0, which nothing in the tree constructs, moved here
 * unchanged: they send `OrderIntent.OpenOrder`, which is not in the tree (see README, "Files left out").
 */
internal class IntentLambdaRest(private  val navigator: OrderViewModel,private val route: String,private val kind:Int) : Function0<Unit> {
    override fun invoke() {
        when(kind){
            else-> {
                val intent = OrderIntent.OpenOrder(route)
                navigator.handleIntent(intent)

            }
        }
    }
}
