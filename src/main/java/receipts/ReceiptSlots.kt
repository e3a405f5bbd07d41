package receipts

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The receipt detail's fixed slot contents, as the lowered screen hands them on. */
@Suppress("UNCHECKED_CAST")
object ReceiptSlots {
    private val confirm: @Composable RowScope.() -> Unit = { Text("Konfirmasi Penerimaan") }

    /** The confirm button's label. */
    @JvmField
    val confirmButtonContent: Function3<RowScope, Composer, Int, Any?> = composition.ComposableLambda(confirm, true, 0)
}
