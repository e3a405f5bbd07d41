// R8's member name z of kotlinx.coroutines' CancellableContinuation (bc.n_2), as NotificationParams calls it:
// resume(value, onCancellation).
package app.notification2

@Suppress("UNCHECKED_CAST")
fun bc.n_2.z(value: Any?, onCancellation: Any?) {
    resume(value, onCancellation as ((Throwable) -> Unit)?)
}
