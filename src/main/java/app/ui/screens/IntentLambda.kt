package app.ui.screens

import app.order.LoadOrder2
import app.order.OrderViewModel

/**
 * Kind 0 sends LoadOrder for the route through handleIntent. The other kind (OpenOrder), which
 * nothing in the tree constructs, stands in [IntentLambdaRest].
 */
internal class IntentLambda(private  val navigator: OrderViewModel,private val route: String,private val kind:Int) : Function0<Unit> {
    override fun invoke() {
        when(kind){
            0-> {
                val intent = LoadOrder2(route)
                navigator.handleIntent(intent)
            }
        }
    }
}
