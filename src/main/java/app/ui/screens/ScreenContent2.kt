package app.ui.screens

import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.model.Warehouse

/**
 * The warehouse detail's flow-row content: a chip for each operation [warehouse] allows, labelled as
 * the warehouse form's toggles. Kind 11 is the only one the tree constructs.
 */
class ScreenContent2(val warehouse: Warehouse, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val body: @Composable () -> Unit = {
            listOf(
                "Terima Barang" to warehouse.allowReceipt,
                "Keluarkan Barang" to warehouse.allowIssue,
                "Transfer Masuk" to warehouse.allowTransferIn,
                "Transfer Keluar" to warehouse.allowTransferOut,
                "Penyesuaian Stok" to warehouse.allowAdjustment,
            ).filter { it.second }.forEach { (label, _) -> SuggestionChip(onClick = {}, label = { Text(label) }) }
        }
        (body as (Composer, Int) -> Unit)(composerArg as Composer, 0)
        return Unit
    }
}
