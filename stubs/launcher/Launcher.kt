// Host launcher (plays the Android framework's part): creates the application and the launcher activity named below, as a manifest names them, and calls their onCreate.
package launcher

import android.app.Activity
import android.app.Application

private const val APPLICATION_CLASS = "com.bersihir.MobileApplication"
private const val LAUNCHER_ACTIVITY_CLASS = "com.bersihir.MainActivity"

fun main() {
    val application = Class.forName(APPLICATION_CLASS).getDeclaredConstructor().newInstance() as Application
    application.onCreate()
    val activity = Class.forName(LAUNCHER_ACTIVITY_CLASS).getDeclaredConstructor().newInstance() as Activity
    activity.attach(application)
    activity.performCreate(null)
}
