// Stands for Compose's PointerEvent (its changes and the pressed buttons' bits) under the name app/receipt/LifecycleSubscriptions.kt
// imports.
package app.textinput

import app.pointer.ItemChange

class ActionItem(@JvmField val changes: List<ItemChange>, @JvmField val buttons: Int = 0)
