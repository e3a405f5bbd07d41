package login

import androidx.compose.runtime.Composer

/**
 * The stock take list bar's action content (ContentLambda3 case 18, which only ContentSwitchLambda mode 6, the bar
 * titled "Stok Opname", builds): the first commit's add icon ("Tambah"), OpnameActionLambdas.thirdActionLambda.
 */
object LoginTopBar {
    @JvmField
    val action: (Composer, Int) -> Any? = app.stocktake.ui.OpnameActionLambdas.thirdActionLambda
}
