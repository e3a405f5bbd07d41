// Stand-in for androidx.core.view.MenuHostHelper (AndroidX core, not served), under its R8 member name: a chosen menu item
// goes to the providers in turn until one handles it.
package androidx.core.view

import android.view.MenuItem
import java.util.concurrent.CopyOnWriteArrayList

class MenuHostHelper {
    /** The menu providers' item handlers, each answering whether it handled the item. */
    val providers = CopyOnWriteArrayList<(MenuItem) -> Boolean>()

    /** onMenuItemSelected: true when a provider handled [item]. */
    fun a(item: MenuItem): Boolean = providers.any { it(item) }
}
