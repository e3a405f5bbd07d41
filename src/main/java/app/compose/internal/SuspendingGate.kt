package app.compose.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import androidx.compose.ui.Modifier

public class SuspendingGate : Modifier.Element {
    public var opened: Boolean = false
    public var waiter: Continuation<Unit>? = null

    // Suspends unless the gate is already open; once resumed, the waiter
    // that this call replaced is resumed as well.
    public suspend fun await() {
        if (opened) return
        val previousWaiter = waiter
        // A newer await replaces the stored waiter. Once resumed, it resumes the one it replaced,
        // so waiters chain from newest to oldest.
        suspendCoroutine<Unit> { waiter = it }
        previousWaiter?.resume(Unit)
    }
}
