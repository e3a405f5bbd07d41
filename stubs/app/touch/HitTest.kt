// Stand for Compose's pointer hit routing under the names app/flow/SuspendWorker.kt imports: awaitHitTest waits for the
// next event, isHit tells a precise pointer's (every change a mouse's), median takes a qualifying press (its changes are
// consumed) and handleEvent hands any other event to the modifier node.
package app.touch

import app.compose.internal.LayoutNode
import app.modifier.ModifierNode
import app.notification2.NotificationParams
import androidx.compose.ui.input.pointer.PointerEventPass
import app.pointer.PointerInputFilter
import app.pointer.PointerInputScope
import app.textinput.ActionItem

private const val MOUSE = 2

suspend fun awaitHitTest(scope: PointerInputScope): ActionItem =
    (scope as PointerInputFilter).awaitEvent(PointerEventPass.Main)

fun isHit(event: ActionItem): Boolean = event.changes.isNotEmpty() && event.changes.all { it.type == MOUSE }

fun median(scope: PointerInputScope, params: NotificationParams, layout: LayoutNode, event: ActionItem) {
    event.changes.forEach { it.consume() }
}

fun handleEvent(scope: PointerInputScope, modifiers: ModifierNode, event: ActionItem) {
    modifiers.onPointerEvent(event)
}
