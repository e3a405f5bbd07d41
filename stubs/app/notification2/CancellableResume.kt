// R8's member name z of kotlinx.coroutines' CancellableContinuation, as NotificationParams calls it:
// resume(value, onCancellation).
package app.notification2
import kotlinx.coroutines.CancellableContinuation

@Suppress("UNCHECKED_CAST")
fun CancellableContinuation<Any?>.z(value: Any?, onCancellation: Any?) {
    resume(value, onCancellation as ((Throwable) -> Unit)?)
}
