// Stands for Compose's pointer input modifier node under the name app/flow/SuspendWorker.kt imports: it takes the pointer
// events the hit test hands on.
package app.modifier

import app.textinput.ActionItem

interface ModifierNode {
    fun onPointerEvent(event: ActionItem)
}
