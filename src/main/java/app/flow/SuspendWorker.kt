/*
 * Turns a keyed entry into a sequence of requests, and runs pointer gestures on a
 * PointerInputScope. trackOffset records how far a press travelled before every pointer lifted.
 * trackDrag waits for the press to move past the touch slop before the timeout, then consumes that
 * pointer until it lifts. routePointerEvent sends one hit-tested event to median or handleEvent.
 */
package app.flow

import app.compose.internal.LayoutNode
import app.gesture.CoroutineHelper
import app.geometry.Offset
import app.modifier.ModifierNode
import app.notification2.NotificationParams
import androidx.compose.ui.input.pointer.PointerEventPass
import app.pointer.PointerIdUtilsKt
import app.pointer.PointerInputFilter
import app.pointer.PointerInputScope
import app.pointer.PointerUtilsKt
import app.state.OffsetState
import app.sync.SyncSource
import app.touch.awaitHitTest
import app.touch.handleEvent
import app.touch.isHit
import app.touch.median
import kotlin.sequences.SequenceScope
import util.list.ListNode2

suspend fun SequenceScope<CreateCustomerRequest>.yieldLinkedNodes(key: CreateCustomerRequest) {
    val store = CreateCustomerRequest.stateUpdater
    val entry = store[key]
    when (entry) {
        is GenderState -> yield(entry.request)
        is NodeHolder -> {
            // An entry that is neither GenderState nor NodeHolder yields nothing, and so does a
            // holder with no head.
            val head = entry.head() ?: return
            // Walk the circular list from the node after the head back to the head
            var node = ListNode2.nextUpdater[head] as ListNode2
            // The walk starts after the head and stops on reaching it again, so the head itself is
            // never yielded.
            while (node != head) {
                if (node is GenderState) yield(node.request)
                node = node.next()
            }
        }
    }
}

suspend fun OffsetState.trackOffset(scope: PointerInputScope) {
    val pointerScope = scope as PointerInputFilter
    val pass = PointerEventPass.Initial
    val down = CoroutineHelper.awaitDown(scope, false, pass)
    // The offset is reset to zero before waiting, so readers see zero until the release arrives.
    offset.value = Offset(0L)

    while (true) {
        val event = pointerScope.awaitEvent(pass)
        // Wait until every change of the event has been released
        if (event.changes.all { PointerUtilsKt.isReleased(it) }) {
            val released = event.changes[0]
            // Only the first change is used, for example a down at (10, 20) released at (15, 5)
            // gives (5, -15).
            offset.value = Offset(Offset.minus(released.position, down.position))
            return
        }
    }
}

suspend fun SyncSource.trackDrag(scope: PointerInputScope) {
    val pointerScope = scope as PointerInputFilter
    val pass = PointerEventPass.Initial
    val down = CoroutineHelper.awaitDown(scope, true, pass)
    val downPos = down.position
    val type = down.type

    // Only pointer types 3 and 4 are tracked
    if (type != 3 && type != 4) return

    val x = Offset.getX(downPos)
    val y = Offset.getY(downPos)
    // The size packs the width in the high and the height in the low 32 bits
    val insideBounds = x >= 0f && x < (pointerScope.layoutInfo.size shr 32).toInt() &&
        y >= 0f && y < (pointerScope.layoutInfo.size and 0xffffffffL).toInt()
    // A down outside the bounds listens on the Main pass unless ignoreBounds is set.
    val sourcePass = if (ignoreBounds || insideBounds) pass else PointerEventPass.Main

    while (true) {
        val event = pointerScope.awaitEvent(sourcePass)
        val change = event.changes.firstOrNull {
            !it.isConsumed() && PointerIdUtilsKt.sameId(it.id, down.id) && it.pressed
        } ?: return
        val elapsed = change.uptime - down.uptime
        // The timeout counts from the down's uptime, and the gesture ends without consuming
        // anything.
        if (elapsed >= pointerScope.gestureConfig().timeout()) return
        if (Offset.getDistance(Offset.minus(change.position, down.position)) > pointerScope.gestureConfig().slop()) {
            // If shouldStart refuses, the function returns and leaves the change unconsumed.
            if (!shouldStart()) return
            change.consume()
            break
        }
    }

    // Consume the remaining changes of the same pointer while it stays pressed
    while (true) {
        val event = pointerScope.awaitEvent(pass)
        val change = event.changes.firstOrNull {
            !it.isConsumed() && PointerIdUtilsKt.sameId(it.id, down.id) && it.pressed
        } ?: return
        change.consume()
    }
}

suspend fun routePointerEvent(
    scope: PointerInputScope,
    params: NotificationParams,
    layout: LayoutNode,
    modifiers: ModifierNode,
) {
    val event = awaitHitTest(scope)
    // Median runs only for a hit with a bit of mask 33 set in buttons and no consumed change.
    if (isHit(event) && (event.buttons and 33) != 0 && event.changes.none { it.isConsumed() }) {
        median(scope, params, layout, event)
        return
    }
    // A hit that fails the button or consumption check reaches neither handler.
    if (!isHit(event)) {
        handleEvent(scope, modifiers, event)
    }
}
