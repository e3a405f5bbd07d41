package search

import androidx.compose.runtime.Composer

/**
 * The stock transfer list bar's action content (ContentLambda3 case 17, which only ContentSwitchLambda mode 5, the bar
 * titled "Transfer Stok", builds): the first commit's add icon ("Tambah"), TransferSingletonsB.singletonAction.
 */
object SearchTopBar {
    @JvmField
    val action: (Composer, Int) -> Any? = app.transfer.ui.TransferSingletonsB.singletonAction
}
