package app.share

import android.content.Context

/** The application context shared code uses for platform actions; the Application sets it in onCreate. */
object PlatformContext {
    var applicationContext: Context? = null
}
