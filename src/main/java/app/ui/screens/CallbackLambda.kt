package app.ui.screens

/** A tap handler that hands [id] to [callback]; [kind] keeps the wrappers apart (5, 6, 7: the customer block; 10: the customer card). */
class CallbackLambda(val callback: (String) -> Unit, val id: String, val kind: Int) : () -> Unit {
    override fun invoke() = callback(id)
}
