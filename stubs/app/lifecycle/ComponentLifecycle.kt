// Stand for Essenty's lifecycle over an AndroidX one (essenty-lifecycle's Android adapter, which the desktop jar lacks)
// under the names app/receipt/LifecycleSubscriptions.kt imports: the lifecycle it implements (state, subscribe,
// unsubscribe) and the AndroidX observer that hands each event on to the
// callbacks and, once destroyed, runs [onDestroy].
package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.essenty.lifecycle.Lifecycle

interface ComponentLifecycle {
    fun getState(): Lifecycle.State

    fun subscribe(callbacks: Lifecycle.Callbacks)

    fun unsubscribe(callbacks: Lifecycle.Callbacks)
}

class LifecycleObserverAdapter(private val delegate: Lifecycle.Callbacks, private val onDestroy: () -> Any?) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) = delegate.onCreate()

    override fun onStart(owner: LifecycleOwner) = delegate.onStart()

    override fun onResume(owner: LifecycleOwner) = delegate.onResume()

    override fun onPause(owner: LifecycleOwner) = delegate.onPause()

    override fun onStop(owner: LifecycleOwner) = delegate.onStop()

    override fun onDestroy(owner: LifecycleOwner) {
        delegate.onDestroy()
        onDestroy.invoke()
    }
}
