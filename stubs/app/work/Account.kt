// Stands for WorkManager's Scheduler (androidx.work.impl.Scheduler, the Android host; not served) under the name DelayedWorkTracker imports.
package app.work

/** The scheduler a DelayedWorkTracker hands its due work to; the tracker calls none of its members. */
interface Account
