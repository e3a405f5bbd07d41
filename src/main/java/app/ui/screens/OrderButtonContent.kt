package app.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.order.EditOrderState

/**
 * Content of the edit-order save button's row: a spinner while [cart] is saving, otherwise the label.
 * Lowered callers run it as a button's content: (row scope, composer, changed flags).
 */
class OrderButtonContent(
    val cart: EditOrderState,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    private val content: @Composable () -> Unit = {
        if (cart.isSaving) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        } else {
            Text("Simpan Perubahan", fontWeight = FontWeight.SemiBold)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (content as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
