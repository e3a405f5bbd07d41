package app.intents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The goods receipt item sheet's submit button content (kind 10): a small progress ring while
 * [submitting], else "Simpan". (app.ui.screens.ToggleContent, a timeline entry's restart lambda, is
 * another class under the same name.)
 */
class ToggleContent(private val submitting: Boolean, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Function3<RowScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            if (submitting) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp) else Text("Simpan")
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
