package payments

import androidx.compose.runtime.Composer

/**
 * The goods receipt list bar's action content (ContentLambda3's default case, which only ContentSwitchLambda's last mode,
 * the bar titled "Penerimaan Barang", builds): the first commit's add icon ("Tambah"), app.intents.FilterLambdas.removeFilterLambda.
 */
object PaymentsTopBar {
    @JvmField
    val action: (Composer, Int) -> Any? = app.intents.FilterLambdas.removeFilterLambda
}
