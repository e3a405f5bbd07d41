package app.ui.compose2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The label of a picker sheet's confirm button (ModalBottomSheetContent): "Pilih", with the number
 * picked when several may be ([singleSelect] false) and some are. [theme] is the sheet's own. The button's
 * content: its row scope, then the composer.
 */
class ButtonLabelContent(private val count: Int, private val singleSelect: Boolean, private val theme: Int) : (Any?, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(if (singleSelect || count == 0) "Pilih" else "Pilih ($count)") }
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
