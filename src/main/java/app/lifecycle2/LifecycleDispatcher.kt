package app.lifecycle2

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The listeners that LifecycleStateObserver adds and drops as its owner moves across the target
 * state; every change runs [invalidator] so whoever draws from the listeners refreshes.
 */
class LifecycleDispatcher(val invalidator: Runnable) {
    val observers = CopyOnWriteArrayList<StateListener>()

    fun removeObserver(observer: StateListener) {
        observers.remove(observer)
        invalidator.run()
    }
}
