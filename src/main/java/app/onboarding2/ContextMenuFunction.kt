/*
 * Looks up the element at the given numeric index in arg's list and passes it to the owner
 * reducer.
 */
package app.onboarding2

import app.receipt2.ReceiptStateReducer

class ContextMenuFunction(
    val kind: Int,
    val owner: Any,
    val arg: Any
) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        val index = (p as Number).toInt()
        return (owner as ReceiptStateReducer).invoke((arg as List<*>)[index])
    }
}
