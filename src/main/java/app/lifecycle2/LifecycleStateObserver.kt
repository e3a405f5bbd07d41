/*
 * Keeps the observer in the dispatcher's observer collection while the owner's lifecycle is at or
 * above targetState. The event that reaches targetState adds it, and the matching down event
 * removes it. After each add or remove, the dispatcher's invalidator runs. For a targetState
 * without a mapping, only ON_DESTROY has an effect.
 */
package app.lifecycle2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleStateObserver(
    val dispatcher: LifecycleDispatcher,
    val targetState: Lifecycle.State,
    val observer: StateListener
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val runnable = dispatcher.invalidator
        val observers = dispatcher.observers

        val upEvent = when (targetState) {
            Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
            Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
            Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
            else -> null
        }
        val downEvent = when (targetState) {
            Lifecycle.State.CREATED -> Lifecycle.Event.ON_DESTROY
            Lifecycle.State.STARTED -> Lifecycle.Event.ON_STOP
            Lifecycle.State.RESUMED -> Lifecycle.Event.ON_PAUSE
            else -> null
        }

        // Branches are matched in order. For CREATED, ON_DESTROY hits the removeObserver branch
        // before the downEvent branch, so the invalidator is not run directly.
        when (event) {
            upEvent -> {
                observers.add(observer)
                runnable.run()
            }
            Lifecycle.Event.ON_DESTROY -> dispatcher.removeObserver(observer)
            downEvent -> {
                observers.remove(observer)
                runnable.run()
            }
            else -> {}
        }
    }
}
