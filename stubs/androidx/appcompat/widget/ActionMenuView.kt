// Stand-in for AppCompat's androidx.appcompat.widget.ActionMenuView (not served), under its R8 field names: y is the menu
// builder callback (mMenuBuilderCallback), D the menu item click listener (mOnMenuItemClickListener).
package androidx.appcompat.widget

open class ActionMenuView {
    @JvmField
    var y: k.k_2? = null

    @JvmField
    var D: Any? = null
}
