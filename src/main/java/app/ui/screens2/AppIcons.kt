package app.ui.screens2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ReceiptLong
import androidx.compose.material.icons.filled.CardGiftcard
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Save
import androidx.compose.material.icons.filled.TableChart
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.ui.graphics.vector.ImageVector

/** The gift-card icon of the cart banner. */
fun getCardGiftcard(): ImageVector = Icons.Filled.CardGiftcard

/** Icons the screens read by getter. */
object AppIcons {
    @JvmStatic
    val editIcon: ImageVector get() = Icons.Filled.Edit

    /** The edit action's icon (its callers label it "Edit"). */
    @JvmStatic
    fun getImageIcon(): ImageVector = Icons.Filled.Edit

    @JvmStatic
    fun getOrdersIcon(): ImageVector = Icons.AutoMirrored.Filled.ReceiptLong

    @JvmStatic
    fun personIcon(): ImageVector = Icons.Filled.Person

    @JvmStatic
    fun saveIcon(): ImageVector = Icons.Filled.Save

    @JvmStatic
    fun visibilityOffIcon(): ImageVector = Icons.Filled.VisibilityOff

    val csvIcon: ImageVector get() = Icons.Filled.TableChart

    /** A picker field ([app.stock.SelectionField]). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun selectionField(label: String, options: List<*>, expanded: Boolean, onToggle: () -> Unit, onSelect: (Any?) -> Unit) =
        app.stock.SelectionField(label, options, expanded, onToggle, onSelect)

    /** A choice list shown in place ([app.stock.SelectionList]). */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun selectionList(label: String, options: List<*>, expanded: Boolean, onToggle: () -> Unit, onSelect: (Any?) -> Unit) =
        app.stock.SelectionList(label, options, expanded, onToggle, onSelect)

    /** A label and its value on one line of a detail; a missing value shows as "-". */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun detailRow(label: String, value: String?) = app.ui.components.LabelValueRow(label, value ?: "-")

    /** An inventory item's transactions ([transactionRow] each, in the item's unit), or "Belum ada transaksi". */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun ItemList(transactions: List<*>, item: app.model.ProviderInventory) {
        if (transactions.isEmpty()) androidx.compose.material3.Text("Belum ada transaksi")
        val unit = app.inventory.screen.InventoryLabels.unitLabel(item.unit)
        transactions.filterIsInstance<app.model.ProviderInventoryTransaction>().forEach { transactionRow(it, unit) }
    }
}
