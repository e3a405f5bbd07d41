// Stand-in for Compose UI's Android input-method manager (InputMethodManagerImpl, R8 c5.m; internal): e its view, whose
// context gives the system's InputMethodManager once (DispatchFunction0 kind 10), and g the coroutine scope its owner
// hands it (kind 15).
@file:Suppress("ClassName")

package c5

import android.view.View
import android.view.inputmethod.InputMethodManager
import app.compose.material.DispatchFunction0

class m_2(@JvmField val e: Any?, @JvmField val g: Any?) {
    val view: View get() = e as View

    private val manager by lazy(LazyThreadSafetyMode.NONE) { DispatchFunction0(this, 10).invoke() as InputMethodManager }

    fun manager(): InputMethodManager = manager
}
