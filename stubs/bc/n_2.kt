// Stands for kotlinx.coroutines' CancellableContinuationImpl (R8 name bc.n): z is resume(value, onCancellation).
@file:Suppress("ClassName")

package bc

import kotlinx.coroutines.CancellableContinuation

class n_2(private val continuation: CancellableContinuation<Any?>) {
    @Suppress("UNCHECKED_CAST")
    fun z(value: Any?, onCancellation: Any?) {
        continuation.resume(value, onCancellation as ((Throwable) -> Unit)?)
    }
}
