package history

import androidx.compose.runtime.Composer

/**
 * The product list bar's action content (ContentLambda3 case 9, which only ContentSwitchLambda mode 1, the bar
 * titled "Produk", builds): the first commit's add icon ("Tambah Produk"), ProductListLambdas.listButtonLambda.
 */
object HistoryDetailTopBar {
    @JvmField
    val action: (Composer, Int) -> Any? = app.form.ProductListLambdas.listButtonLambda
}
