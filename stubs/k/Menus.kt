// Stands for AppCompat's menu internals (androidx.appcompat.view.menu, not served) under their R8 names: m_2 MenuBuilder,
// e0_2 SubMenuBuilder, o MenuItemImpl, x_2 MenuPresenter.Callback, k_2 MenuBuilder.Callback, g_2 CascadingMenuPopup,
// f_2 its CascadingMenuInfo, e_2 the runnable its item hover posts.
@file:Suppress("ClassName")

package k

import android.os.Handler
import android.view.MenuItem

/** MenuBuilder: c is close(closeAllMenus), k getRootMenu(). */
open class m_2 {
    /** The presenters' callbacks, told when the menu closes. */
    @JvmField
    val presenters = ArrayList<x_2>()

    /** The callback told of a chosen item. */
    @JvmField
    var callback: k_2? = null

    private var closing = false

    open fun k(): m_2 = this

    open fun c(closeAllMenus: Boolean) {
        if (closing) return
        closing = true
        for (presenter in presenters) {
            presenter.b(this, closeAllMenus)
        }
        closing = false
    }

    /** performItemAction: the callback handles [item]; false without one. */
    fun performItemAction(item: MenuItem): Boolean = callback?.g(this, item) ?: false
}

/** SubMenuBuilder: z is its parent menu, A the item that opens it. */
open class e0_2(@JvmField val z: m_2, @JvmField val A: o) : m_2() {
    override fun k(): m_2 = z.k()
}

/** MenuItemImpl. */
open class o : MenuItem

/** MenuPresenter.Callback: b is onCloseMenu, d onOpenSubMenu. */
interface x_2 {
    fun b(menu: m_2, allMenusAreClosing: Boolean)

    fun d(subMenu: m_2): Boolean
}

/** MenuBuilder.Callback: g is onMenuItemSelected, j onMenuModeChange. */
interface k_2 {
    fun g(menu: m_2, item: MenuItem): Boolean

    fun j(menu: m_2)
}

/** CascadingMenuInfo: b is the menu shown. */
class f_2(@JvmField val b: m_2)

/** CascadingMenuPopup: i is the sub-menu hover handler, k_3 the menus showing, outermost first. */
class g_2(@JvmField val i: Handler) {
    @JvmField
    val k_3 = ArrayList<f_2>()
}

/** The hover runnable: closes the next menu out and performs the hovered item's action in its menu. */
class e_2(private val listener: Any?, private val next: f_2?, private val item: o, private val menu: m_2) : Runnable {
    override fun run() {
        if (next != null) next.b.c(false)
        menu.performItemAction(item)
    }
}
