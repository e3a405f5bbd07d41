/*
 * Supplies the OK and Cancel content for a dialog button slot as a Function3 object. Kind 0 shows
 * "OK" and any other kind shows "Cancel", and the override runs the composable extension through
 * the composer it is given.
 */
package app.form2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import material.TextComposable

class DialogButtons(val kind: Int) : Function3<RowScope, Composer, Int, Unit> {
    companion object{
        @JvmField val OK_BUTTON = DialogButtons(kind = 0)
        @JvmField val CANCEL_BUTTON = DialogButtons(kind = 1)
    }

    /** The lowered form the button's content slot runs it in. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { scope.invoke() }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The composable extension lowers to a JVM method taking RowScope, Composer and Int, which is
     * the same signature as the override above, so it needs its own JVM name.
     */
    @JvmName("content")
    @Composable
    operator fun RowScope.invoke(){
        when(kind){
            0->{
                TextComposable("OK")
            }
            else->TextComposable("Cancel")
        }
    }
}
