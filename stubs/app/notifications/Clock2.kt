// Stands for WorkManager's Clock (androidx.work.Clock, the Android host; not served) under the name the work classes import.
package app.notifications

/** The time source WorkManager reads. */
fun interface Clock2 {
    fun currentTimeMillis(): Long
}
