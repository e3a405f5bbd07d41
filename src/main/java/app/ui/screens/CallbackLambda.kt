package app.ui.screens

/** A tap handler that hands [id] to [callback]; [kind] keeps the customer block's three wrappers apart (5, 6, 7). */
class CallbackLambda(val callback: (String) -> Unit, val id: String, val kind: Int) : () -> Unit {
    override fun invoke() = callback(id)
}
