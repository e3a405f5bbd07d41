// Stand for Play services' tasks under the names app/receipt/InstallationStore.kt imports: Task and Continuation are the
// gms stand-ins; Listener is a TaskCompletionSource, whose task a failure finishes once.
package app.tasks

typealias Task = com.google.android.gms.tasks.Task<Any?>

typealias Continuation = com.google.android.gms.tasks.Continuation<Any?, Any?>

class Listener {
    var task: Task? = null
        private set

    fun setFailure(e: Exception) {
        if (task == null) task = com.google.android.gms.tasks.Task.forException(e)
    }
}
