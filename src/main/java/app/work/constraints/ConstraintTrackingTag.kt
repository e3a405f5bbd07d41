/*
 * Holds the log tag for constraint tracking, built with WorkManager's tag prefix.
 */
package app.work.constraints

import androidx.work.Logger

internal object ConstraintTrackingTag {
    val TAG = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}
