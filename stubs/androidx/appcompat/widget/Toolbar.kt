// Stand-in for AppCompat's androidx.appcompat.widget.Toolbar (not served), under its R8 field names: J is the menu host
// helper (mMenuHostHelper), L the menu item click listener (mOnMenuItemClickListener).
package androidx.appcompat.widget

import androidx.core.view.MenuHostHelper

open class Toolbar {
    @JvmField
    val J = MenuHostHelper()

    @JvmField
    var L: Any? = null
}
