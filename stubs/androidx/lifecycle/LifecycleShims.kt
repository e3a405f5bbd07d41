// Stand for androidx.lifecycle's observer registration on a Lifecycle (p_2: a is addObserver, b removeObserver)
// and LifecycleRegistry (w_2, a p_2; c is its current state) under R8 short names.
@file:Suppress("ClassName")

package androidx.lifecycle

interface p_2 {
    fun a(observer: LifecycleObserver)

    fun b(observer: LifecycleObserver)
}

open class w_2(owner: LifecycleOwner) : LifecycleRegistry(owner), p_2 {
    val c: Lifecycle.State get() = currentState

    override fun a(observer: LifecycleObserver) = addObserver(observer)

    override fun b(observer: LifecycleObserver) = removeObserver(observer)
}
