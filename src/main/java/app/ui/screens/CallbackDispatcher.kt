/*
 * For kinds 0 to 2, looks up the callback at the argument's index and returns null; any other kind
 * calls every callback with the argument, then returns Unit.
 */
package app.ui.screens

class CallbackDispatcher(
    private val callbacks: List<Any>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            1 -> callbacks[(arg as Number).toInt()]
            0 -> callbacks[(arg as Number).toInt()]
            2 -> callbacks[(arg as Number).toInt()]
            else -> {
                for (i in callbacks.indices) (callbacks[i] as (Any?) -> Any?)(arg)
                return Unit
            }
        }
        return null
    }
}
