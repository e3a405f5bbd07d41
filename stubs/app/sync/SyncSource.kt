// Stands for a drag source under the name app/flow/SuspendWorker.kt uses: whether a down outside the bounds still counts
// (ignoreBounds), and whether a drag may start (shouldStart).
package app.sync

interface SyncSource {
    val ignoreBounds: Boolean

    fun shouldStart(): Boolean
}
