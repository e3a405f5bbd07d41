// Stands for Firebase datatransport's UptimeClock (not served; R8 name ba.f): the milliseconds since the host started.
@file:Suppress("ClassName")

package ba

import android.os.SystemClock
import time.Clock

class f_2 : Clock {
    override fun getTime(): Long = SystemClock.uptimeMillis()
}
