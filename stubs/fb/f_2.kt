// Stands for Firebase datatransport's WallTimeClock (not served; R8 name fb.f): the current time in milliseconds.
@file:Suppress("ClassName")

package fb

import time.Clock

class f_2 : Clock {
    override fun getTime(): Long = System.currentTimeMillis()
}
