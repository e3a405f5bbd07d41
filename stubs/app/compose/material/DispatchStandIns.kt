// Stand-ins for the library-internal holders whose small lambdas R8 merged into DispatchFunction0 under the
// names it uses (kinds 0-2): a controller that ticks, a request whose state answers a selector, a field's colours.
package app.compose.material

import androidx.compose.ui.graphics.Color

/** Kind 0: the controller the lambda ticks (and then answers true). */
fun interface TimeoutController {
    fun tickFast()
}

/** Kind 1: a request whose [state] is asked with the [DefaultSelector]. */
class CallCheckoutRequest(@JvmField val state: State) {
    fun interface State {
        fun X(selector: DefaultSelector): Any?
    }
}

/** The selector kind 1 hands to the request's state. */
object DefaultSelector

/** Kind 2: the colours of a field; the lambda reads the label's content colour. */
class FieldColorScheme(val labelContentColor: Color)
