// Stands for R8's merged class m0.b (foundation BorderStroke, material icon getters chosen from their callers' labels); its merged project composables are not written.
@file:Suppress("ClassName")

package m0

import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Warning
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountBalance
import androidx.compose.material.icons.filled.Warehouse
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.filled.Category
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

object b_2 {
    /** The app's titled section (a small upper-case title over a card holding [content]), which R8 merged here, lowered. */
    @JvmStatic
    fun h(title: String, content: Function2<androidx.compose.runtime.Composer, Int, Any?>, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            androidx.compose.foundation.layout.Column(verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(6.dp)) {
                androidx.compose.material3.Text(title, style = androidx.compose.material3.MaterialTheme.typography.labelMedium)
                androidx.compose.material3.Card(androidx.compose.ui.Modifier.fillMaxWidth()) {
                    androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.padding(12.dp)) {
                        content(androidx.compose.runtime.currentComposer, 0)
                    }
                }
            }
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The app's goods-receipt actions, which R8 merged here, lowered: a receipt still in draft or being
     * received can be cancelled (UpdateStatus to "cancelled" through [viewModel]).
     */
    @JvmStatic
    fun q(receipt: app.model.GoodsReceipt, viewModel: app.receipt2.ReceiptViewModel, composer: androidx.compose.runtime.Composer, changed: Int) {
        val body: @androidx.compose.runtime.Composable () -> Unit = {
            val status = receipt.status
            if (status is app.laundry.PurchaseOrderStatusOther || status is app.laundry.PurchaseOrderStatusVariantFour) {
                androidx.compose.material3.OutlinedButton(
                    onClick = { viewModel.onIntent(app.receipt2.UpdateStatus(receipt.id, "cancelled")) },
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                ) { androidx.compose.material3.Text("Batalkan Penerimaan") }
            }
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /** BorderStroke(width.dp, color), the colour packed as the lowered callers hold it. */
    @JvmStatic
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    /** Icons.Filled.AccountBalance (its callers: chart of accounts and ledger rows). */
    @JvmStatic
    fun F(): ImageVector = Icons.Filled.AccountBalance

    /** Icons.Filled.Warehouse (its callers: the warehouse row). */
    @JvmStatic
    fun K(): ImageVector = Icons.Filled.Warehouse

    /** Icons.Filled.Category (its callers: "Kategori Produk", "Service Categories", label items). */
    @JvmStatic
    fun E(): ImageVector = Icons.Filled.Category

    /** Icons.Filled.Warning (its callers: the SLA warnings switch). */
    @JvmStatic
    fun J(): ImageVector = Icons.Filled.Warning

    /** Icons.Filled.ShoppingCart (its callers: "Pembelian"). */
    @JvmStatic
    fun I(): ImageVector = Icons.Filled.ShoppingCart
}
