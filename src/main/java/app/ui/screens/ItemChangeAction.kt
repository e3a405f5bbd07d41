package app.ui.screens

/** [ItemCallbackAdapter] under the name the order-edit list's item rows build it by (their callback held as nullable). */
fun ItemChangeAction(callback: ((Any?, Any?) -> Any?)?, kind: Int, target: Any?) = ItemCallbackAdapter(callback!!, kind, target)
