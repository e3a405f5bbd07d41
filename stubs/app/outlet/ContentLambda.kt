// Stands for the R8-merged restart lambda app.outlet.ContentLambda, of which the tree constructs kind 2 only
// (app/window/DialogLayout.java): the dialog layout's Content rerun with its changed flags.
package app.outlet

import app.window.DialogLayout
import runtime.RecomposeFlags

class ContentLambda(private val layout: DialogLayout, private val changed: Int, private val kind: Int) : (runtime.Composer, Int) -> Unit {
    override fun invoke(composer: runtime.Composer, flags: Int) = layout.Content(composer, RecomposeFlags.updateChangedFlags(changed or 1))
}
