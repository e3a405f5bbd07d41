// Stands for AppCompat widget internals (androidx.appcompat.widget, not served) under their R8 names: f2_2 MenuItemHoverListener,
// y0_2 a listener of page scroll and state (t scrolled, n selected, r state changed), v2_2 Toolbar's menu item click
// listener, k_2 ActionMenuPresenter.
@file:Suppress("ClassName")

package l

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar

/** MenuItemHoverListener: k is onItemHoverEnter, m onItemHoverExit. */
interface f2_2 {
    fun k(menu: k.m_2, item: k.o)

    fun m(menu: k.m_2, item: MenuItem)
}

/** t is onPageScrolled, n onPageSelected, r onPageScrollStateChanged. */
interface y0_2 {
    fun t(position: Int, positionOffset: Float)

    fun n(position: Int)

    fun r(state: Int)
}

/** Toolbar's listener of its menu view's items: c is the toolbar. */
class v2_2(@JvmField val c: Toolbar)

/** ActionMenuPresenter: f is its menu, h the callback it hands menu events to. */
open class k_2 {
    @JvmField
    var f: k.m_2? = null

    @JvmField
    var h: k.x_2? = null
}
