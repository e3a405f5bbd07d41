// Stands for AppCompat's ToolbarActionBar menu item click listener (androidx.appcompat.app, not served; R8 name h.h0):
// c is the action bar, whose window callback b gets the chosen item.
@file:Suppress("ClassName")

package h

import android.view.Window

class h0_2(@JvmField val c: ActionBar) {
    /** The toolbar action bar: b is its window callback. */
    class ActionBar(@JvmField val b: Window.Callback)
}
