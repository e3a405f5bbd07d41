// Stand-in for koin-android's AndroidLogger (not served for the JVM): Koin's log lines through android.util.Log.
package org.koin.android.logger

import android.util.Log
import org.koin.core.logger.Level
import org.koin.core.logger.Logger
import org.koin.core.logger.MESSAGE

class AndroidLogger(level: Level = Level.INFO) : Logger(level) {
    override fun display(level: Level, msg: MESSAGE) {
        when (level) {
            Level.DEBUG -> Log.d(TAG, msg)
            Level.INFO -> Log.i(TAG, msg)
            Level.WARNING -> Log.w(TAG, msg)
            Level.ERROR -> Log.e(TAG, msg)
            else -> Log.e(TAG, msg)
        }
    }

    private companion object {
        const val TAG = "[Koin]"
    }
}
