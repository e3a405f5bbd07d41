// Stand-in for androidx.compose.ui.platform.AbstractComposeView (Android host), the view app/window/DialogLayout.java
// extends: the composable Content it hosts and the measure and layout hooks; the desktop host lays out no Android
// views, so a host view has no child views.
package app.compose.locals

import android.content.Context
import android.view.View

abstract class ComposeHostView(private val context: Context) : View() {
    open val shouldCreateCompositionOnAttachedToWindow: Boolean get() = true

    abstract fun Content(composer: runtime.Composer, changed: Int)

    open fun internalOnLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {}

    open fun internalOnMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {}

    override fun getContext(): Context = context

    fun getChildAt(index: Int): View? = null
}
