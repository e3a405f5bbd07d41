/*
 * Exposes a function reference that returns a ViewParent's parent, or null.
 */
package app.lifecycle2

import android.view.ViewParent

object ParentGetter {
    val parentGetter: (ViewParent) -> ViewParent? = ViewParent::getParent
}
