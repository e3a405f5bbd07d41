// Stand-in for androidx.activity.ComponentActivity (AndroidX, not served for the JVM): an activity with the lifecycle, back dispatcher and retained instances that its desktop window drives.
package androidx.activity

import android.app.Activity
import com.arkivanov.essenty.backhandler.BackDispatcher
import com.arkivanov.essenty.lifecycle.LifecycleRegistry

open class ComponentActivity : Activity() {
    /** Moved through create/resume/stop/destroy by the window that setContent opens. */
    internal val hostLifecycle: LifecycleRegistry = LifecycleRegistry()

    /** Receives the host's back presses (the window's Escape key). */
    internal val backDispatcher: BackDispatcher = BackDispatcher()

    /** Instances kept for the activity's life, by key (retainedComponent). */
    internal val retainedInstances: MutableMap<String, Any?> = HashMap()
}
